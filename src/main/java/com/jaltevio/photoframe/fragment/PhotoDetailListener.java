/*
 * Callback receiving the path of a photo tapped in the detail grid.
 */
package com.jaltevio.photoframe.fragment;

public interface PhotoDetailListener {

    void onPhotoClick(String path);
}
