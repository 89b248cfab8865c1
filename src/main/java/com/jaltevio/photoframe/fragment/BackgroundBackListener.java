/*
 * Closes the background panel by sending a back press to the fragment's host activity whenever its
 * back button is clicked.
 */
package com.jaltevio.photoframe.fragment;

import android.view.View;

class BackgroundBackListener implements View.OnClickListener {
    final FragmentBackground background;

    BackgroundBackListener(FragmentBackground background) {
        this.background = background;
    }

    @Override
    public void onClick(View v) {
        background.getActivity().onBackPressed();
    }
}
