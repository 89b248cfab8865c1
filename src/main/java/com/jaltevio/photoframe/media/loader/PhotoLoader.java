package com.jaltevio.photoframe.media.loader;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.provider.MediaStore;

import com.jaltevio.photoframe.model.PhotoGroup;
import com.jaltevio.photoframe.model.PhotoItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the images of the media store and groups them by folder, newest first.
 */
public class PhotoLoader {

    public static List<PhotoGroup> buckets = new ArrayList<>();

    /**
     * Sends 4660 to the handler once buckets holds the groups; 9029 when the media store gives no
     * cursor and 13398 when it refuses the query.
     */
    public static void load(Context context, Handler handler) {
        Cursor cursor;
        try {
            cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME},
                    null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        } catch (SecurityException e) {
            handler.sendEmptyMessage(13398);
            return;
        }
        if (cursor == null) {
            handler.sendEmptyMessage(9029);
            return;
        }
        // Keeps groups in first-seen order; with rows newest first, groups are ordered by their
        // newest photo and photos stay newest first inside each.
        Map<String, PhotoGroup> groups = new LinkedHashMap<>();
        try {
            while (cursor.moveToNext()) {
                // Column indexes follow the projection: 0 is the path, 1 the bucket name.
                String bucketName = cursor.getString(1);
                PhotoGroup group = groups.get(bucketName);
                if (group == null) {
                    group = new PhotoGroup(bucketName);
                    groups.put(bucketName, group);
                }
                group.getPhotos().add(new PhotoItem(cursor.getString(0)));
            }
        } finally {
            // If reading throws, the cursor still closes and neither buckets nor the handler is
            // touched.
            cursor.close();
        }
        buckets = new ArrayList<>(groups.values());
        handler.sendEmptyMessage(4660);
    }
}
