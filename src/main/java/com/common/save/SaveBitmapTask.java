/*
 * prepare, store and onStored are the steps a subclass overrides. execute calls prepare on the
 * caller's thread and run calls store on a new thread. run then posts onStored, or a failure
 * toast, to the main looper.
 */
package com.common.save;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.common.app.AppUtils;
import com.common.bitmap.BitmapUtils;
import com.common.util.ToastUtils;
import com.jaltevio.photoframe.R;

/**
 * Takes the bitmap from its source on the calling (UI) thread, stores it on a background thread
 * and reports back on the UI thread; any failure shows a toast.
 */
public class SaveBitmapTask implements Runnable {

    final Context context;
    /**
     * Bound to the main looper, so results reach the UI thread whichever thread run is on.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    Bitmap bitmap;

    public SaveBitmapTask(Context context) {
        // The application context outlives any activity the caller passes, so the background
        // thread holds no activity.
        this.context = context.getApplicationContext();
    }

    public void execute(BitmapSaveSource source) {
        try {
            prepare(source);
        } catch (RuntimeException e) {
            ToastUtils.show(context, R.string.str_save_failed);
            return;
        }
        new Thread(this).start();
    }

    void prepare(BitmapSaveSource source) {
        bitmap = source.getEditorBitmap();
    }

    void store() throws Exception {
        BitmapUtils.saveImageToGallery(context, bitmap, AppUtils.getAppName(context));
    }

    void onStored() {
        ToastUtils.show(context, R.string.str_save_success);
    }

    @Override
    public void run() {
        boolean stored;
        try {
            store();
            stored = true;
        } catch (Exception e) {
            e.printStackTrace();
            stored = false;
        }
        // The posted Runnable can only read a final copy of the flag.
        final boolean succeeded = stored;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (succeeded) {
                    onStored();
                } else {
                    ToastUtils.show(context, R.string.str_save_failed);
                }
            }
        });
    }
}
