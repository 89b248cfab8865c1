/*
 * Debounced click handler that PhotoSelectedFragment$$ViewBinder attaches to the play button;
 * rapid repeat taps are dropped and each accepted click goes to the fragment's onClick.
 */
package com.jaltevio.photoframe.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhotoSelectedClickListener extends DebouncingOnClickListener {
    final PhotoSelectedFragment$$ViewBinder binder;
    final PhotoSelectedFragment fragment;

    PhotoSelectedClickListener(PhotoSelectedFragment$$ViewBinder binder, PhotoSelectedFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
