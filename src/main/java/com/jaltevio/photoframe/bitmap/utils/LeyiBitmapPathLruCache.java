/*
 * Process-wide LRU bitmap cache keyed by String, reached through one lazily built instance and
 * sized by pixel bytes against a 4 MiB limit.
 */
package com.jaltevio.photoframe.bitmap.utils;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

public final class LeyiBitmapPathLruCache extends LruCache<String, Bitmap> {

    private static int cacheSize = 1024 * 1024 * 4;

    private LeyiBitmapPathLruCache() {
        super(cacheSize);
    }

    public static LeyiBitmapPathLruCache getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Holder idiom: the instance is created when getInstance first touches this class, and class
     * initialization runs that creation once.
     */
    public static class InstanceHolder {
        static LeyiBitmapPathLruCache instance = new LeyiBitmapPathLruCache();
    }

    @Override
    protected int sizeOf(String key, Bitmap bitmap) {
        return calculateBitmapSize(key, bitmap);
    }

    protected int calculateBitmapSize(String key, Bitmap bitmap) {
        return bitmap.getRowBytes() * bitmap.getHeight();
    }
}
