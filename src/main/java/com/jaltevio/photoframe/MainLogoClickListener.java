/*
 * Routes clicks surviving the ButterKnife base class's debounce to MainActivity.onClick, passing
 * the clicked view along without change.
 */
package com.jaltevio.photoframe;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainLogoClickListener extends DebouncingOnClickListener {
	final MainActivity$$ViewBinder binder;
	final MainActivity activity;

	MainLogoClickListener(MainActivity$$ViewBinder binder, MainActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
