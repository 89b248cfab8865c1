/*
 * Routes each click surviving the ButterKnife base class's debounce to CollageActivity.onClick,
 * handing over the clicked view without change.
 */
package com.jaltevio.photoframe;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CollageSaveClickListener extends DebouncingOnClickListener {
	final CollageActivity$$ViewBinder binder;
	final CollageActivity activity;

	CollageSaveClickListener(CollageActivity$$ViewBinder binder, CollageActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
