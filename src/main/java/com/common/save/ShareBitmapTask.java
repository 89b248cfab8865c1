/*
 * Overrides all three steps of its parent. prepare also reads the format and the share file, and
 * store writes the bitmap there at quality 90 instead of the gallery. onStored passes the file to
 * the callback instead of showing a toast.
 */
package com.common.save;

import android.content.Context;
import android.graphics.Bitmap;

import com.common.bitmap.BitmapUtils;
import com.common.share.SaveCallback;

import java.io.File;

/**
 * Writes the source's bitmap to its share file, then hands the file to the callback.
 */
public class ShareBitmapTask extends SaveBitmapTask {

    private SaveCallback callback;
    private Bitmap.CompressFormat compressFormat;
    private File file;

    public ShareBitmapTask(Context context) {
        super(context);
    }

    public void setCallback(SaveCallback callback) {
        this.callback = callback;
    }

    @Override
    void prepare(BitmapSaveSource source) {
        super.prepare(source);
        compressFormat = source.getCompressFormat();
        // For a plain BitmapSaveSource the cast throws ClassCastException, which execute catches
        // and shows as a save failure.
        file = ((BitmapShareSource) source).getShareFile();
    }

    @Override
    void store() throws Exception {
        BitmapUtils.saveBitmapToFile(bitmap, file, compressFormat, 90);
    }

    @Override
    void onStored() {
        if (callback != null) {
            callback.onSaved(file);
        }
    }
}
