/*
 * Supplies the background picker list, one cell per entry of FrameResources.smallIconResIds, each
 * drawn by a BackgroundHolder. The holder shows the selection marker on the cell whose index
 * equals selectedPosition. A click goes through BackgroundClickListener, which moves the selection
 * here and then tells the registered OnBackgroundClickListener.
 */
package com.jaltevio.photoframe.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaltevio.photoframe.FrameResources;
import com.jaltevio.photoframe.R;

public class BackgroundAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Starts at -1, so no cell matches and none shows the marker until the first click.
     */
    int selectedPosition = -1;
    OnBackgroundClickListener listener;

    public BackgroundAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((BackgroundHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return FrameResources.smallIconResIds.length;
    }

    public void bindHolder(BackgroundHolder holder, int position) {
        holder.bind(position);
    }

    public BackgroundHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_background, parent, false);
        return new BackgroundHolder(this, view);
    }

    /**
     * Refreshes the old selected row and then the new one, so the old marker is cleared and the
     * new one drawn. For example, moving from 2 to 5 rebinds rows 2 and 5.
     */
    public void setSelectedPosition(int position) {
        notifyItemChanged(selectedPosition);
        selectedPosition = position;
        notifyItemChanged(selectedPosition);
    }

    public void setListener(OnBackgroundClickListener listener) {
        this.listener = listener;
    }
}
