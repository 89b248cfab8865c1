/*
 * Bitmap helpers for decoding a file at reduced size, saving a bitmap to the media store and
 * announcing it with a media scan, recycling, and compressing to a file. Decoding is two passes: a
 * bounds-only read feeds calculateInSampleSize, then the real decode uses that factor.
 * saveImageToGallery turns the content URI from the insert into a file path through
 * getFilePathFromUri before it broadcasts.
 */
package com.common.bitmap;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import lombok.SneakyThrows;

/**
 * Bitmap工具
 *
 */
public class BitmapUtils {

    /**
     * Public mutable 800 px defaults; inside decodeSampledFile its parameters of the same names
     * shadow them.
     */
    static public int maxWidth = 800;
    static public int maxHeight = 800;

    /**
     * 计算需要的压缩因子
     */
    private static int calculateInSampleSize(Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        // Stays 1, meaning full size, when either requested size is 0 or negative or the image
        // already fits within both.
        int inSampleSize = 1;

        if (reqWidth > 0 && reqHeight > 0 && (height > reqHeight || width > reqWidth)) {

            // Calculate ratios of height and width to requested height and width
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            // Example: a 3000x2000 image with 800x800 requested gives heightRatio round(2.5) = 3
            // and widthRatio round(3.75) = 4, and the smaller, 3, is returned. BitmapFactory
            // rounds a factor that is not a power of 2 down to one, so 3 decodes at half size.
            final int widthRatio = Math.round((float) width / (float) reqWidth);

            // Choose the smallest ratio as inSampleSize value, this will guarantee
            // a final image with both dimensions larger than or equal to the
            // requested height and width.
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }

        return inSampleSize;
    }

    /**
     * 按目标尺寸采样解码本地图片
     *
     * @param filePath  文件路径
     * @param maxWidth  目标宽度
     * @param maxHeight 目标高度
     */
    public static Bitmap decodeSampledFile(String filePath, int maxWidth, int maxHeight) {
        // First decode with inJustDecodeBounds=true to check dimensions
        final Options options = new Options();
        // In bounds-only mode decodeFile allocates no pixels and only fills outWidth and
        // outHeight.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, maxWidth, maxHeight);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        // Same options, now with the sample factor set and bounds-only mode off; decodeFile
        // returns null if the file cannot be decoded.
        try {
            return BitmapFactory.decodeFile(filePath, options);
        } catch (OutOfMemoryError e) {
            // After an OutOfMemoryError a GC is requested and the identical decode is tried once
            // more; a second OutOfMemoryError reaches the caller.
            System.gc();
            return BitmapFactory.decodeFile(filePath, options);
        }
    }

    /**
     * Returns the DATA column of the single row the URI resolves to, or null for a null URI or any
     * count other than one row. A null cursor throws IllegalArgumentException; otherwise the
     * cursor is closed in finally.
     */
    private static String getFilePathFromUri(ContentResolver contentResolver, Uri uri) {
        String path = null;
        if (uri != null) {
            Cursor cursor = contentResolver.query(uri, null, null, null, null);
            if (cursor == null) {
                throw new IllegalArgumentException("Query on " + uri + " returns null result.");
            }
            try {
                if ((cursor.getCount() == 1) && cursor.moveToFirst()) {
                    String columnName = MediaStore.MediaColumns.DATA;
                    int index = cursor.getColumnIndexOrThrow(columnName);
                    path = cursor.getString(index);
                }
            } finally {
                cursor.close();
            }
        }

        return path;
    }

    /**
     * 拍照后保存bitmap
     *
     * @param context     上下文
     * @param bitmap      bitmap
     * @param description 描述
     */
    public static void saveImageToGallery(Context context, Bitmap bitmap, String description) {
        try {
            // 把图片保存到相册
            ContentResolver contentResolver = context.getContentResolver();
            // insertImage returns the new image's content URI as a string, which is then resolved
            // to a file path for the scan intent's file URI.
            String url = MediaStore.Images.Media.insertImage(
                    contentResolver, bitmap, description, "");
            String filePath = getFilePathFromUri(contentResolver, Uri.parse(url));
            // 通知图库更新
            Intent mediaScanIntent = new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            mediaScanIntent.setData(Uri.fromFile(new File(filePath)));
            context.sendBroadcast(mediaScanIntent);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 释放bitmap内存
     *
     * @param bitmap bitmap
     */
    public static void recycleBitmap(Bitmap bitmap) {
        // Null and already-recycled bitmaps are skipped, so repeat calls do nothing.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * 把bitmap保存到到文件中
     */
    @SneakyThrows
    public static void saveBitmapToFile(Bitmap bitmap, File file, CompressFormat compressFormat, int quality) {
        // The stream is closed in finally even if compress throws. FileOutputStream creates or
        // truncates the file and throws FileNotFoundException when it cannot be opened;
        // @SneakyThrows lets these checked exceptions pass without a throws clause.
        BufferedOutputStream bos = null;
        try {
            try {
                bos = new BufferedOutputStream(new FileOutputStream(file));
                bitmap.compress(compressFormat, quality, bos);
            } finally {
                if (bos != null) {
                    bos.close();
                }
            }

        } catch (FileNotFoundException e) {
            throw e;
        } catch (IOException e) {
            throw e;
        }

    }

}
