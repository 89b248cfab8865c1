/*
 * Byte-bounded LRU bitmap cache keyed by Long, where sizeOf reports each bitmap's pixel bytes so
 * eviction follows memory use.
 */
package com.jaltevio.photoframe.bitmap.utils;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

public final class BitmapLruCache extends LruCache<Long, Bitmap> {

    private static int cacheSize = 1024 * 1024 * 4;

    private BitmapLruCache() {
        super(cacheSize);
    }

    @Override
    protected int sizeOf(Long key, Bitmap bitmap) {
        return calculateBitmapSize(key, bitmap);
    }

    protected int calculateBitmapSize(Long key, Bitmap bitmap) {
        // Row bytes times height, e.g. a 100x100 ARGB_8888 bitmap costs 40,000 of the
        // 4,194,304-byte limit.
        return bitmap.getRowBytes() * bitmap.getHeight();
    }
}
