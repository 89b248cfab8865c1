/*
 * Handles a click on one color cell. It moves the adapter's selection to its position and, if a
 * listener is set, reports the position with the color at that index.
 */
package com.jaltevio.photoframe.adapter;

import android.view.View;

import com.jaltevio.photoframe.FrameResources;

class ColorClickListener implements View.OnClickListener {
    final int position;
    final ColorHolder holder;

    ColorClickListener(ColorHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        holder.adapter.setSelectedPosition(position);
        if (holder.adapter.listener != null) {
            holder.adapter.listener.onItemClick(v, position, FrameResources.colorAt(position));
        }
    }

}
