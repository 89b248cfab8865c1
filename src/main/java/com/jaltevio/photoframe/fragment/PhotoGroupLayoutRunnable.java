/*
 * Posted from initView; gives the adapter the list width minus both paddings (720 - 16 - 16 =
 * 688), then attaches it.
 */
package com.jaltevio.photoframe.fragment;

class PhotoGroupLayoutRunnable implements Runnable {
    final PhotoGroupFragment fragment;

    PhotoGroupLayoutRunnable(PhotoGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.adapter.setScreenWidth(fragment.listView.getWidth() - fragment.listView.getPaddingLeft() - fragment.listView.getPaddingRight());
        fragment.listView.setAdapter(fragment.adapter);
    }
}
