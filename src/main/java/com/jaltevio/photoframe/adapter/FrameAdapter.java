/*
 * Supplies a list of collage layouts. Each item is a CollageModel from the list passed to
 * setItems, drawn by a LayoutFrameView built in code rather than inflated. All cells share one
 * aspect ratio, square by default. setItems or setAspectRatio redraws every cell, while a click
 * through FrameClickListener rebinds only the old and new selected rows before passing the chosen
 * model to OnFrameClickListener.
 */
package com.jaltevio.photoframe.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.jaltevio.photoframe.model.AspectRatio;
import com.jaltevio.photoframe.model.CollageModel;
import com.jaltevio.photoframe.widght.LayoutFrameView;
import com.common.dimen.DimenUtils;

import java.util.List;

public class FrameAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Starts at 0, so the first layout is marked selected.
     */
    int selectedPosition = 0;
    List<CollageModel> items;
    OnFrameClickListener listener;
    AspectRatio aspectRatio = new AspectRatio(1.0F, 1.0F);

    public FrameAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((FrameHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // With no list set the count is 0, so bind never reads a null list.
        return null == items ? 0 : items.size();
    }

    public AspectRatio getAspectRatio() {
        return aspectRatio;
    }

    public void setListener(OnFrameClickListener listener) {
        this.listener = listener;
    }

    public void bindHolder(FrameHolder holder, int position) {
        holder.bind(position);
    }

    public FrameHolder createHolder(ViewGroup parent, int viewType) {
        // Each cell is a fixed 60 dp square with 3 dp between its inner cells, converted to pixels
        // here.
        int width = DimenUtils.dpToPx(60.0F);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(width, width);
        LayoutFrameView frameView = new LayoutFrameView(context);
        frameView.setLayoutParams(params);
        frameView.setCellSpacing(DimenUtils.dpToPx(3.0F));
        return new FrameHolder(this, frameView);
    }

    public void setSelectedPosition(int position) {
        notifyItemChanged(selectedPosition);
        selectedPosition = position;
        notifyItemChanged(selectedPosition);
    }

    public void setAspectRatio(AspectRatio aspectRatio) {
        // Every holder reads this field when bound, so all cells redraw with the new ratio.
        this.aspectRatio = aspectRatio;
        notifyDataSetChanged();
    }

    public void setItems(List<CollageModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
