/*
 * Closes the corner panel by sending a back press to the fragment's host activity when its back
 * button is clicked.
 */
package com.jaltevio.photoframe.fragment;

import android.view.View;

class CornerBackListener implements View.OnClickListener {
    final FragmentCorner corner;

    CornerBackListener(FragmentCorner corner) {
        this.corner = corner;
    }

    @Override
    public void onClick(View v) {
        corner.getActivity().onBackPressed();
    }
}
