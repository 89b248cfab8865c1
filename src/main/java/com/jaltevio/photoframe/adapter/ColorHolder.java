/*
 * Holds one color cell. bind fills the view's background with the color for the index and shows
 * the selection marker only when the index equals the adapter's selectedPosition.
 */
package com.jaltevio.photoframe.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.jaltevio.photoframe.FrameResources;
import com.jaltevio.photoframe.R;

class ColorHolder extends RecyclerView.ViewHolder {
    ImageView imageView;
    View rootView;
    final ColorAdapter adapter;

    public ColorHolder(ColorAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        imageView = itemView.findViewById(R.id.img_backgound);
        rootView = itemView;
    }

    public void bind(int position) {
        int color = FrameResources.colorAt(position);
        imageView.setBackgroundColor(color);

        if (position == adapter.selectedPosition) {
            imageView.setImageResource(R.drawable.img_background_selected);
        } else {
            // Clears the marker so a recycled cell does not keep it.
            imageView.setImageBitmap(null);
        }

        // A new listener is made per bind because a recycled view may now show another position.
        rootView.setOnClickListener(new ColorClickListener(this, position));
    }
}
