/*
 * Closes the horizontal and vertical adjust panel by sending a back press to the host activity
 * when clicked.
 */
package com.jaltevio.photoframe.fragment;

import android.view.View;

class HVAdjustBackListener implements View.OnClickListener {
    final FragmentHVAdjust adjust;

    HVAdjustBackListener(FragmentHVAdjust adjust) {
        this.adjust = adjust;
    }

    @Override
    public void onClick(View v) {
        adjust.getActivity().onBackPressed();
    }
}
