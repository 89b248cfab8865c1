package com.jaltevio.photoframe.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes a debounced click on the hide button to the frame's onClick.
 */
class FrameHideClickListener extends DebouncingOnClickListener {
    /**
     * This binder reference is kept but never read; only frame is used to forward the click.
     */
    final FragmentFrame$$ViewBinder binder;
    final FragmentFrame frame;

    FrameHideClickListener(FragmentFrame$$ViewBinder binder, FragmentFrame frame) {
        this.binder = binder;
        this.frame = frame;
    }

    @Override
    public void doClick(View view) {
        frame.onClick(view);
    }
}
