/*
 * Supplies the bitmap a save task writes and the format to compress it in.
 */
package com.common.save;

import android.graphics.Bitmap;

public interface BitmapSaveSource {

    Bitmap getEditorBitmap();

    Bitmap.CompressFormat getCompressFormat();
}
