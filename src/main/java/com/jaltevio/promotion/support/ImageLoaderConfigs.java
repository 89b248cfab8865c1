/*
 * Builds the Universal Image Loader configuration for promotion images. Display options that cache
 * in memory and on disk become the default for every display call, and disk caching goes to a
 * subfolder of the app's cache directory.
 */
package com.jaltevio.promotion.support;

import android.content.Context;

import com.jaltevio.promotion.PromotionConfig;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;

public class ImageLoaderConfigs {

    /**
     * Promotion images are kept in memory and in the app's cache folder named
     * PromotionConfig.cacheName.
     */
    public static ImageLoaderConfiguration createConfig(Context context) {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        // UnlimitedDiskCache sets no size limit, so the folder keeps every image it stores.
        return new ImageLoaderConfiguration.Builder(context)
                .diskCache(new UnlimitedDiskCache(new File(context.getCacheDir(), PromotionConfig.cacheName)))
                .defaultDisplayImageOptions(options)
                .build();
    }
}
