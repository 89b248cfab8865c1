/*
 * Forwards every click that the ButterKnife debouncing base class lets through to
 * CollageActivity.onClick, passing the clicked view on unchanged.
 */
package com.jaltevio.photoframe;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CollageCornerPanelClickListener extends DebouncingOnClickListener {
	final CollageActivity$$ViewBinder binder;
	final CollageActivity activity;

	CollageCornerPanelClickListener(CollageActivity$$ViewBinder binder, CollageActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
