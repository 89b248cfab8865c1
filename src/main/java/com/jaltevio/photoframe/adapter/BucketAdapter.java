/*
 * Lists photo buckets from the shared PhotoLoader.buckets list, one row per bucket, with its first
 * photo as a thumbnail and its name and count as the title. Rows are recycled through a
 * BucketHolder stored in the view's tag. The row at selectedPosition is shown as selected, and
 * changing the selection redraws every row.
 */
package com.jaltevio.photoframe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jaltevio.photoframe.R;
import com.jaltevio.photoframe.media.loader.PhotoLoader;
import com.jaltevio.photoframe.model.PhotoItem;

public class BucketAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private int selectedPosition = 0;
    /**
     * This is static so BucketHolder can read it. It must be set before the first row is created,
     * because holders size their thumbnail only in their constructor.
     */
    static int screenWidth = 0;

    public BucketAdapter(Context ctx) {
        inflater = LayoutInflater.from(ctx);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setScreenWidth(int width) {
        screenWidth = width;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return PhotoLoader.buckets.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the bucket object.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BucketHolder holder = null;
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.item_listview_group_photo, parent, false);
            holder = new BucketHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (BucketHolder) convertView.getTag();
        }

        holder.imageView.setTag(position + "");
        holder.setSelected(position == selectedPosition);
        // Uses the bucket's first photo as its cover, so each bucket must hold at least one photo
        // or get(0) throws.
        PhotoItem photo = PhotoLoader.buckets.get(position).getPhotos().get(0);
        holder.loadImage(photo.getPath(), position + "");

        holder.setTitle(PhotoLoader.buckets.get(position).getBucketName(), PhotoLoader.buckets.get(position).getCount());
        return convertView;
    }
}
