package com.jaltevio.photoframe.widght;

import android.graphics.Bitmap;

/**
 * Runs on the handler's thread to apply the decoded image, which may be null, under its key.
 */
class ImagePostTask implements Runnable {

    final ImageLoadTask task;
    final Bitmap bitmap;

    ImagePostTask(ImageLoadTask task, Bitmap bitmap) {
        this.task = task;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        task.view.applyLoadedBitmap(task.key, bitmap);
    }
}
