/*
 * Handles a click on one layout cell. It moves the adapter's selection to its position and, if a
 * listener is set, reports the position with the CollageModel at that index of the adapter's list.
 */
package com.jaltevio.photoframe.adapter;

import android.view.View;

class FrameClickListener implements View.OnClickListener {
    final int position;
    final FrameHolder holder;

    FrameClickListener(FrameHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        holder.adapter.setSelectedPosition(position);
        if (holder.adapter.listener != null) {
            holder.adapter.listener.onItemClick(v, position, holder.adapter.items.get(position));
        }
    }

}
