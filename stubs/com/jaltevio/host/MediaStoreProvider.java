/*
 * Unlike the platform media provider, which keeps its entries in a database, ids here live only in
 * memory: a file gets one plus its index in the files list the first time it is listed or
 * inserted, so ids start over with each provider instance.
 */
package com.jaltevio.host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the device's media store (the "media" content provider, which the host does not
 * have): it lists the image files under the public DCIM and Pictures folders, newest first, with
 * their id, path (_data), folder (bucket_display_name) and date, and takes inserted images into
 * Pictures. The launcher and the tests register it for the "media" authority.
 */
public class MediaStoreProvider extends ContentProvider {

    private final List<File> files = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    private static boolean isImage(File file) {
        String name = file.getName().toLowerCase();
        return name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png");
    }

    private static void scan(File dir, List<File> found) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                scan(child, found);
            } else if (isImage(child)) {
                found.add(child);
            }
        }
    }

    private synchronized long idOf(File file) {
        int index = files.indexOf(file);
        if (index < 0) {
            files.add(file);
            index = files.size() - 1;
        }
        return index + 1;
    }

    private synchronized File fileOf(Uri uri) throws FileNotFoundException {
        long id = ContentUris.parseId(uri);
        if (id < 1 || id > files.size()) {
            throw new FileNotFoundException(uri.toString());
        }
        return files.get((int) id - 1);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<File> found = new ArrayList<>();
        if (uri.getLastPathSegment().matches("\\d+")) {
            try {
                found.add(fileOf(uri));
            } catch (FileNotFoundException e) {
                return null;
            }
        } else {
            scan(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), found);
            scan(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), found);
            Collections.sort(found, new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    return Long.compare(b.lastModified(), a.lastModified());
                }
            });
        }
        String[] columns = projection != null ? projection : new String[]{MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        MatrixCursor cursor = new MatrixCursor(columns);
        for (File file : found) {
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                if (MediaStore.Images.Media._ID.equals(columns[i])) {
                    row[i] = idOf(file);
                } else if (MediaStore.Images.Media.DATA.equals(columns[i])) {
                    row[i] = file.getAbsolutePath();
                } else if (MediaStore.Images.Media.BUCKET_DISPLAY_NAME.equals(columns[i])) {
                    row[i] = file.getParentFile().getName();
                } else if (MediaStore.Images.Media.DATE_ADDED.equals(columns[i])) {
                    row[i] = file.lastModified() / 1000;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        String name = values.getAsString(MediaStore.Images.Media.DISPLAY_NAME);
        File file = new File(pictures, name + ".jpg");
        for (int n = 1; file.exists(); n++) {
            file = new File(pictures, name + "-" + n + ".jpg");
        }
        return ContentUris.withAppendedId(uri, idOf(file));
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileOf(uri), ParcelFileDescriptor.parseMode(mode));
    }

    /**
     * Nothing is changed here and one row is reported whatever the uri or values, whereas the
     * platform provider writes the given values.
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        try {
            return fileOf(uri).delete() ? 1 : 0;
        } catch (FileNotFoundException e) {
            return 0;
        }
    }

    /**
     * Every uri, the whole collection included, gets the single-image type here.
     */
    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }
}
