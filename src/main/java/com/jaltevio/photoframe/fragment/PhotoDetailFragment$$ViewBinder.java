/*
 * Binds the photo detail fragment's grid view field from the layout by id, and nulls that field on
 * unbind.
 */
package com.jaltevio.photoframe.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltevio.photoframe.R;

public class PhotoDetailFragment$$ViewBinder<T extends PhotoDetailFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws, naming field 'gridView', when the layout lacks
        // gridview_group_photo_detail.
        view = finder.findRequiredView(source, R.id.gridview_group_photo_detail, "field 'gridView'");
        target.gridView = finder.castView(view, R.id.gridview_group_photo_detail, "field 'gridView'");
    }

    @Override public void unbind(T target) {
        target.gridView = null;
    }
}
