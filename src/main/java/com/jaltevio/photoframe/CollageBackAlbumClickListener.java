/*
 * Forwards every click that the ButterKnife debouncing base class lets through to
 * CollageActivity.onClick, passing the clicked view on unchanged.
 */
package com.jaltevio.photoframe;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CollageBackAlbumClickListener extends DebouncingOnClickListener {
	final CollageActivity$$ViewBinder binder;
	final CollageActivity activity;

	CollageBackAlbumClickListener(CollageActivity$$ViewBinder binder, CollageActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
