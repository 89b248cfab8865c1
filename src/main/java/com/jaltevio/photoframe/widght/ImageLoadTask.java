/*
 * Loads one large image for a FrameContentImageView by decoding url as a 700 by 700 sampled bitmap
 * and handing it back through the view's handler.
 */
package com.jaltevio.photoframe.widght;

import android.graphics.Bitmap;

import com.common.bitmap.BitmapUtils;

class ImageLoadTask implements Runnable {

    final FrameContentImageView view;
    final String key;
    final String url;

    ImageLoadTask(FrameContentImageView view, String url, String key) {
        this.view = view;
        this.url = url;
        this.key = key;
    }

    @Override
    public void run() {
        Bitmap bitmap = BitmapUtils.decodeSampledFile(url, 700, 700);
        if (bitmap != null) {
            view.bitmapCache.put(url, bitmap);
        }
        // Posted even when the bitmap is null, so applyLoadedBitmap still runs for key; the cache
        // above is keyed by url, not key.
        view.handler.post(new ImagePostTask(this, bitmap));
    }
}
