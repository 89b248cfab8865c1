package com.jaltevio.photoframe.widght;

import android.graphics.Bitmap;

/**
 * Runs on the handler's thread to apply the decoded thumbnail, which may be null, under its
 * key.
 */
class ThumbnailPostTask implements Runnable {

    final ThumbnailLoadTask task;
    final Bitmap bitmap;

    ThumbnailPostTask(ThumbnailLoadTask task, Bitmap bitmap) {
        this.task = task;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        task.view.applyLoadedBitmap(task.key, bitmap);
    }
}
