/*
 * Callback receiving the photo list of the newly selected group.
 */
package com.jaltevio.photoframe.fragment;

import com.jaltevio.photoframe.model.PhotoItem;

import java.util.List;

public interface PhotoGroupListener {

    void onPhotosChanged(List<PhotoItem> list);
}
