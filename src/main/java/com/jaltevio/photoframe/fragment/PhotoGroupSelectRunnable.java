/*
 * Scrolls the group list to the restored first visible row, firstPosition; refreshPhotos posts it.
 */
package com.jaltevio.photoframe.fragment;

class PhotoGroupSelectRunnable implements Runnable {
    final PhotoGroupFragment fragment;

    PhotoGroupSelectRunnable(PhotoGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.listView.setSelection(fragment.firstPosition);
    }
}
