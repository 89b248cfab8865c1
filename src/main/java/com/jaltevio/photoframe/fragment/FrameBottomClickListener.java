package com.jaltevio.photoframe.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes a debounced click on the bottom control to the frame's onClick.
 */
class FrameBottomClickListener extends DebouncingOnClickListener {
    final FragmentFrame$$ViewBinder binder;
    final FragmentFrame frame;

    FrameBottomClickListener(FragmentFrame$$ViewBinder binder, FragmentFrame frame) {
        this.binder = binder;
        this.frame = frame;
    }

    @Override
    public void doClick(View view) {
        frame.onClick(view);
    }
}
