/*
 * Receives a color pick: the clicked view, its index and the color from FrameResources.colorAt.
 */
package com.jaltevio.photoframe.adapter;

import android.view.View;

public interface OnColorClickListener {
    void onItemClick(View view, int position, int color);
}
