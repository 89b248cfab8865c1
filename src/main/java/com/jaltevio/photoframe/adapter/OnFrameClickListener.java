/*
 * Receives a layout pick: the clicked view, its index and the chosen CollageModel.
 */
package com.jaltevio.photoframe.adapter;

import android.view.View;

import com.jaltevio.photoframe.model.CollageModel;

public interface OnFrameClickListener {
    void onItemClick(View view, int position, CollageModel collageInfo);
}
