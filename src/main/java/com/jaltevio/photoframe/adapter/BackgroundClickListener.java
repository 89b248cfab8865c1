/*
 * Handles a click on one background cell. It moves the adapter's selection to this cell's fixed
 * position and, if a listener is set, reports that position with the big icon resource at the same
 * index.
 */
package com.jaltevio.photoframe.adapter;

import android.view.View;

import com.jaltevio.photoframe.FrameResources;

class BackgroundClickListener implements View.OnClickListener {
    final int position;
    final BackgroundHolder holder;

    BackgroundClickListener(BackgroundHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        holder.adapter.setSelectedPosition(position);
        if (holder.adapter.listener != null) {
            holder.adapter.listener.onItemClick(v, position, FrameResources.bigIconResIds[position]);
        }
    }

}
