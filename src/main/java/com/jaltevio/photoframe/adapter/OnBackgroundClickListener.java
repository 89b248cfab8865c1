/*
 * Receives a background pick: the clicked view, its index and the big icon resource id.
 */
package com.jaltevio.photoframe.adapter;

import android.view.View;

public interface OnBackgroundClickListener {
    void onItemClick(View view, int position, int resId);
}
