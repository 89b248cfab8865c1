/*
 * Adds the file that a share task writes the bitmap into.
 */
package com.common.save;

import java.io.File;

public interface BitmapShareSource extends BitmapSaveSource {

    File getShareFile();
}
