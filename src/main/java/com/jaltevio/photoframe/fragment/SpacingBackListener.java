/*
 * Closes the spacing panel by sending a back press to the fragment's host activity when clicked.
 */
package com.jaltevio.photoframe.fragment;

import android.view.View;

class SpacingBackListener implements View.OnClickListener {
    final FragmentSpacing spacing;

    SpacingBackListener(FragmentSpacing spacing) {
        this.spacing = spacing;
    }

    @Override
    public void onClick(View v) {
        spacing.getActivity().onBackPressed();
    }
}
