/*
 * Forwards each click that the ButterKnife debouncing base class lets through to
 * MainActivity.onClick, handing over the clicked view as is.
 */
package com.jaltevio.photoframe;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainMoreAppsClickListener extends DebouncingOnClickListener {
	final MainActivity$$ViewBinder binder;
	final MainActivity activity;

	MainMoreAppsClickListener(MainActivity$$ViewBinder binder, MainActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
