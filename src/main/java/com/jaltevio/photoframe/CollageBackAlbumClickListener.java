package com.jaltevio.photoframe;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CollageClickListener1 extends DebouncingOnClickListener {
	final CollageActivity$$ViewBinder binder;
	final CollageActivity activity;

	CollageClickListener1(CollageActivity$$ViewBinder binder, CollageActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	/**
	 * The debouncing base class drops repeat clicks that arrive too quickly and only then calls
	 * doClick, which forwards to the activity.
	 */
	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
