package com.jaltevio.photoframe.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes a debounced click on the 2:3 ratio button to the frame's onClick.
 */
class FrameRatio2x3ClickListener extends DebouncingOnClickListener {
    /**
     * FragmentFrame.onClick tells the ratio buttons apart by the view passed in.
     */
    final FragmentFrame$$ViewBinder binder;
    final FragmentFrame frame;

    FrameRatio2x3ClickListener(FragmentFrame$$ViewBinder binder, FragmentFrame frame) {
        this.binder = binder;
        this.frame = frame;
    }

    @Override
    public void doClick(View view) {
        frame.onClick(view);
    }
}
