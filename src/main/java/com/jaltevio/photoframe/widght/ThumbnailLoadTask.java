/*
 * Loads a thumbnail for an AsyncLoadImageView by decoding url as a 150 by 105 sampled bitmap, the
 * size SelectedPhotoList also uses, and returning it through the view's handler.
 */
package com.jaltevio.photoframe.widght;

import android.graphics.Bitmap;

import com.common.bitmap.BitmapUtils;

class ThumbnailLoadTask implements Runnable {

    final AsyncLoadImageView view;
    final String key;
    final String url;

    ThumbnailLoadTask(AsyncLoadImageView view, String url, String key) {
        this.view = view;
        this.url = url;
        this.key = key;
    }

    @Override
    public void run() {
        Bitmap bitmap = BitmapUtils.decodeSampledFile(url, 150, 105);
        if (bitmap != null) {
            view.bitmapCache.put(url, bitmap);
        }
        // Posted even when the bitmap is null, so applyLoadedBitmap still runs for key; the cache
        // above is keyed by url.
        view.handler.post(new ThumbnailPostTask(this, bitmap));
    }
}
