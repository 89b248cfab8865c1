/*
 * Shows a thumbnail for a path. A hit in the shared path-keyed bitmap cache is shown at once;
 * otherwise a ThumbnailLoadTask is queued on the shared ImageLoader. Results are applied only when
 * the view's tag equals the given key, and a null bitmap shows a placeholder.
 */
package com.jaltevio.photoframe.widght;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.jaltevio.photoframe.R;
import com.jaltevio.photoframe.bitmap.utils.LeyiBitmapPathLruCache;
import com.jaltevio.photoframe.image.loader.ImageLoader;
import com.jaltevio.photoframe.image.loader.LoadTask;

public class AsyncLoadImageView extends ImageView {

    private ImageLoader imageLoader;
    private LoadTask loadTask = null;
    LeyiBitmapPathLruCache bitmapCache;
    Handler handler;



    public AsyncLoadImageView(Context context) {
        super(context);
        initView();
    }

    public AsyncLoadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AsyncLoadImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        imageLoader = ImageLoader.getInstance();
        handler = new Handler();
    }

    /**
     * Takes the pending task off the loader and cancels it, so only the latest request remains
     * queued.
     */
    private void cancelLoad() {
        if (loadTask != null) {
            imageLoader.remove(loadTask);
            loadTask.cancel(true);
            loadTask = null;
        }
    }

    public void loadImage(Context context, String url, String key) {
        if (bitmapCache == null) {
            bitmapCache = LeyiBitmapPathLruCache.getInstance();
        }
        Bitmap cache = bitmapCache.get(url);
        if (cache == null) {
            // A pending load is cancelled only on a cache miss; a cache hit is applied directly
            // and leaves any earlier task in place.
            cancelLoad();
            loadTask = new LoadTask(new ThumbnailLoadTask(this, url, key));
            imageLoader.submit(loadTask);
        } else {
            applyLoadedBitmap(key, cache);
        }
    }

    public void applyLoadedBitmap(String key, Bitmap cache) {
        Object tag = getTag();
        // The tag must be set and must equal the key itself; the same text held in a different
        // type does not match.
        if (tag.equals(key)) {
            if (cache == null) {
                setImageResource(R.drawable.img_missing);
            } else {
                setImageBitmap(cache);
            }
        }
    }


}
