/*
 * Supplies the color picker list, one cell per entry in FrameResources.colorTable, and reuses the
 * background item layout. ColorHolder fills each cell with FrameResources.colorAt(position) and
 * shows the marker on selectedPosition. Clicks go through ColorClickListener, which moves the
 * selection and forwards the chosen color.
 */
package com.jaltevio.photoframe.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaltevio.photoframe.FrameResources;
import com.jaltevio.photoframe.R;

public class ColorAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Starts at 0, so the first color shows as selected before any click.
     */
    int selectedPosition = 0;
    OnColorClickListener listener;

    public ColorAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ColorHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return FrameResources.colorTable.length;
    }

    public void setListener(OnColorClickListener listener) {
        this.listener = listener;
    }

    public void bindHolder(ColorHolder holder, int position) {
        holder.bind(position);
    }

    public ColorHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_background, parent, false);
        return new ColorHolder(this, view);
    }

    /**
     * Rebinds the old and then the new selected row, so exactly those two cells redraw their
     * marker.
     */
    public void setSelectedPosition(int position) {
        notifyItemChanged(selectedPosition);
        selectedPosition = position;
        notifyItemChanged(selectedPosition);
    }
}
