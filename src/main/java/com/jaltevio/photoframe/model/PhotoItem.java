/*
 * Holds one image's file path from the media store.
 */
package com.jaltevio.photoframe.model;

public class PhotoItem {

    private final String path;

    public PhotoItem(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
