/*
 * Builds one grid cell by inflating an AsyncLoadImageView and sizing it from PhotoGridAdapter's
 * static grid width and column count, with a 4:3 height. Margin and spacing are static and
 * converted from dp once, on first construction.
 */
package com.jaltevio.photoframe.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.widget.AbsListView;

import com.jaltevio.photoframe.R;
import com.jaltevio.photoframe.widght.AsyncLoadImageView;
import com.common.dimen.DimenUtils;

class PhotoHolder {

    public AsyncLoadImageView imageView;
    private int itemWidth = 0;
    private int itemHeight = 0;

    private static int margin = 0;
    private static int spacing = 0;

    public PhotoHolder(Context context) {
        // Spacing is zero only before this block first runs, so the dp conversion happens once for
        // all holders.
        if (spacing == 0) {
            spacing = DimenUtils.dpToPx(2.0F);
            margin = DimenUtils.dpToPx(15.0F);
        }

        // Two columns subtract one margin and other counts subtract two. With a 1080 px grid and a
        // 45 px margin, two columns give (1080-45)/2 = 517 px and three give (1080-90)/3 = 330 px.
        if (PhotoGridAdapter.columnCount == 2) {
            itemWidth = (PhotoGridAdapter.gridWidth - margin) / PhotoGridAdapter.columnCount;
        } else {
            itemWidth = (PhotoGridAdapter.gridWidth - margin * 2) / PhotoGridAdapter.columnCount;
        }

        // Truncates to whole pixels: a 517 px width gives a height of 387 px.
        itemHeight = (int) (itemWidth * 0.75f);
        imageView = (AsyncLoadImageView) LayoutInflater.from(context)
                .inflate(R.layout.item_gridview_group_detail_photos, null);
        imageView.setLayoutParams(new AbsListView.LayoutParams(itemWidth, itemHeight));
    }

    public void loadImage(String path, String key) {
        // Sets white first so a recycled cell stops showing the previous photo while the new one
        // is requested.
        imageView.setImageDrawable(new ColorDrawable(Color.WHITE));
        imageView.loadImage(imageView.getContext(), path, key);
    }

}
