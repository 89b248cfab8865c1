/*
 * Receives the file a share task has written, on the main thread.
 */
package com.common.share;

import java.io.File;

public interface SaveCallback {

    void onSaved(File file);
}
