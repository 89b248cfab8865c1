/*
 * Holds one background cell. bind paints the small icon for the index as the view's background and
 * uses the foreground image only for the selection marker.
 */
package com.jaltevio.photoframe.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.jaltevio.photoframe.FrameResources;
import com.jaltevio.photoframe.R;

class BackgroundHolder extends RecyclerView.ViewHolder {
    ImageView imageView;
    View rootView;
    final BackgroundAdapter adapter;

    public BackgroundHolder(BackgroundAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        rootView = itemView;
        imageView = itemView.findViewById(R.id.img_backgound);
    }

    public void bind(int position) {
        imageView.setBackgroundResource(FrameResources.smallIconResIds[position]);

        if (position == adapter.selectedPosition) {
            imageView.setImageResource(R.drawable.img_background_selected);
        } else {
            // Clearing the image on unselected cells keeps a recycled view from still showing the
            // marker.
            imageView.setImageBitmap(null);
        }

        // A new listener is made on each bind because a recycled view may now show another
        // position.
        rootView.setOnClickListener(new BackgroundClickListener(this, position));
    }
}
