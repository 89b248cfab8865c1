package com.jaltevio.photoframe.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes a debounced click on the 3:2 ratio button to the frame's onClick.
 */
class FrameRatio3x2ClickListener extends DebouncingOnClickListener {
    /**
     * The binder reference is kept but never read here.
     */
    final FragmentFrame$$ViewBinder binder;
    final FragmentFrame frame;

    FrameRatio3x2ClickListener(FragmentFrame$$ViewBinder binder, FragmentFrame frame) {
        this.binder = binder;
        this.frame = frame;
    }

    @Override
    public void doClick(View view) {
        frame.onClick(view);
    }
}
