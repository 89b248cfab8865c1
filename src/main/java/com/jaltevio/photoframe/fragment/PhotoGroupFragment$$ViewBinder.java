/*
 * Binds the photo group fragment's list view field from the layout by id, and nulls that field on
 * unbind.
 */
package com.jaltevio.photoframe.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltevio.photoframe.R;

public class PhotoGroupFragment$$ViewBinder<T extends PhotoGroupFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws, naming field 'listView', when the layout lacks
        // listview_group_photo.
        view = finder.findRequiredView(source, R.id.listview_group_photo, "field 'listView'");
        target.listView = finder.castView(view, R.id.listview_group_photo, "field 'listView'");
    }

    @Override public void unbind(T target) {
        target.listView = null;
    }
}
