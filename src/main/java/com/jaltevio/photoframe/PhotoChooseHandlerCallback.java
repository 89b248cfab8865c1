/*
 * Dispatches the photo chooser's Handler messages by their what code. One code reloads the photo
 * group fragment's photos, two end the activity with RESULT_CANCELED, and all other codes are
 * ignored.
 */
package com.jaltevio.photoframe;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

class PhotoChooseHandlerCallback implements Handler.Callback {
    final PhotoChooseActivity activity;

    PhotoChooseHandlerCallback(PhotoChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // Reloads the photos in place while the activity keeps running.
            case 4660: {
                activity.photoGroupFragment.refreshPhotos();
                break;
            }

            // both codes close the chooser without a result
            case 9029: {
                // The caller receives no photo.
                activity.setResult(Activity.RESULT_CANCELED);
                activity.finish();
                break;
            }

            case 13398: {
                activity.setResult(Activity.RESULT_CANCELED);
                activity.finish();
                break;
            }

            default: {
                break;
            }
        }
        // Returning true marks every message as handled, unknown codes included, so the Handler's
        // own handleMessage is not called.
        return true;
    }
}
