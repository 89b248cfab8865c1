/*
 * Feeds a grid of photo thumbnails from a list given to setItems, each loaded through a
 * PhotoHolder. The constructor picks 3 columns in landscape and 2 in portrait. columnCount and
 * gridWidth are static so PhotoHolder can size cells from them. gridWidth must be set before the
 * first cell is created, because holders read it only when they are built.
 */
package com.jaltevio.photoframe.adapter;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jaltevio.photoframe.model.PhotoItem;

import java.util.List;

public class PhotoGridAdapter extends BaseAdapter {

    private Context context;
    private List<PhotoItem> items;
    static int columnCount = 2;
    static int gridWidth;

    public PhotoGridAdapter(Context context) {
        this.context = context;
        // Other orientation values leave columnCount unchanged. Because it is static, that
        // unchanged value is whatever any earlier instance set.
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            columnCount = 3;
        } else if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            columnCount = 2;
        }
    }

    public void setGridWidth(int width) {
        gridWidth = width;
    }

    public void setItems(List<PhotoItem> items) {
        this.items = items;
        notifyDataSetInvalidated();
    }

    /**
     * Needs a list from setItems; with none, items is null and this throws.
     */
    public String getItemPath(int position) {
        return items.get(position).getPath();
    }

    @Override
    public int getCount() {
        if (null != items) {
            return items.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the photo.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PhotoHolder holder = null;
        if (null == convertView) {
            holder = new PhotoHolder(context);
            // The holder's image view is the whole cell, so no layout is wrapped around it.
            convertView = holder.imageView;
            // keyed tag: the plain tag carries the position string
            convertView.setTag(-16580677, holder);
        } else {
            holder = (PhotoHolder) convertView.getTag(-16580677);
        }

        holder.imageView.setTag(position + "");

        holder.loadImage(items.get(position).getPath(), position + "");
        return convertView;
    }
}
