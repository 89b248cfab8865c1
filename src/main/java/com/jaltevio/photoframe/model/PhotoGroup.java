/*
 * Collects photo items under a media-store bucket name. The list is returned live, so PhotoLoader
 * fills it in place.
 */
package com.jaltevio.photoframe.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The photos of one folder.
 */
public class PhotoGroup {

    private final String bucketName;
    private final List<PhotoItem> photos = new ArrayList<>();

    public PhotoGroup(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getBucketName() {
        return bucketName;
    }

    public List<PhotoItem> getPhotos() {
        return photos;
    }

    public int getCount() {
        return photos.size();
    }
}
