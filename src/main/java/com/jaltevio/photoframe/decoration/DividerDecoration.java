package com.jaltevio.photoframe.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves the given space on both sides of every item, so neighbours are two spaces apart.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public DividerDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
        // With a space of 8, neighbours end up 16 apart and the list edges keep 8.
        outRect.set(space, space, space, space);
    }
}
