/*
 * The holder's root view and frame view are the same LayoutFrameView. bind sets its selected
 * state, its layout model and the adapter's shared aspect ratio, then attaches a click listener
 * for this position.
 */
package com.jaltevio.photoframe.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jaltevio.photoframe.widght.LayoutFrameView;

class FrameHolder extends RecyclerView.ViewHolder {
    View rootView;
    LayoutFrameView frameView;
    final FrameAdapter adapter;

    public FrameHolder(FrameAdapter adapter, LayoutFrameView itemView) {
        super(itemView);
        this.adapter = adapter;
        rootView = itemView;
        frameView = itemView;
    }

    public void bind(int position) {

        if (position == adapter.selectedPosition) {
            frameView.setFrameSelected(true);
        } else {
            frameView.setFrameSelected(false);
        }

        frameView.setFrameInfo(adapter.items.get(position));
        frameView.setAspectRatio(adapter.aspectRatio);
        rootView.setOnClickListener(new FrameClickListener(this, position));
    }
}
