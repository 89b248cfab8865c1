/*
 * Returns File objects under the public external storage directories, creating each directory
 * level with mkdirs when it is absent. The Pictures helpers pass Environment.DIRECTORY_PICTURES as
 * the parent. getExternalFile creates the directories but not the file.
 */
package com.common.storage;

import android.os.Environment;

import java.io.File;

/**
 * 存储工具
 * 
 */
public class StorageUtils {


    public final static File getExternalDirectory(String dirName) {
        File f = Environment.getExternalStoragePublicDirectory(dirName);
        if (!f.exists()) {
            // mkdirs also creates missing parents; the File is returned whether or not it
            // succeeds.
            f.mkdirs();
        }
        return f;
    }

    public final static File getExternalSubDirectory(String parent, String subDirectory) {
        File f = new File(getExternalDirectory(parent), subDirectory);
        if (!f.exists()) {
            f.mkdirs();
        }
        return f;
    }

    public final static File getExternalFile(String parent, String subDirectory, String fileName) {
        return new File(getExternalSubDirectory(parent, subDirectory), fileName);
    }

    public final static File getPicturesSubDirectory(String subDirectory) {
        return getExternalSubDirectory(Environment.DIRECTORY_PICTURES, subDirectory);
    }

    public final static File getPicturesFile(String subDirectory, String fileName) {
        return getExternalFile(Environment.DIRECTORY_PICTURES, subDirectory, fileName);
    }

}
