/*
 * Posted from initView; sets the adapter's width to the grid width minus both paddings (720 - 16 -
 * 16 = 688) before attaching the adapter.
 */
package com.jaltevio.photoframe.fragment;

class PhotoDetailLayoutRunnable implements Runnable {
    final PhotoDetailFragment fragment;

    PhotoDetailLayoutRunnable(PhotoDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.adapter.setGridWidth(fragment.gridView.getWidth() - fragment.gridView.getPaddingLeft() - fragment.gridView.getPaddingRight());
        fragment.gridView.setAdapter(fragment.adapter);
    }
}
