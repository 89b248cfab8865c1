/*
 * Once a save reports its finished file, passes that file to ShareUtils.share, with
 * CollageActivity as the context for the share.
 */
package com.jaltevio.photoframe;

import com.common.share.SaveCallback;
import com.common.share.ShareUtils;

import java.io.File;

class CollageSaveCallback implements SaveCallback {

    final CollageActivity activity;

    CollageSaveCallback(CollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSaved(File file) {
        ShareUtils.share(activity, file);
    }
}
