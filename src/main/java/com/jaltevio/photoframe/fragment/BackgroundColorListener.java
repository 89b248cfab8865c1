package com.jaltevio.photoframe.fragment;

import android.view.View;

import com.jaltevio.photoframe.adapter.OnColorClickListener;

/**
 * Passes the tapped color to callback.onColorChanged; the position is ignored, and taps are dropped
 * when no callback is set.
 */
class BackgroundColorListener implements OnColorClickListener {
    final FragmentBackground background;

    BackgroundColorListener(FragmentBackground background) {
        this.background = background;
    }

    @Override
    public void onItemClick(View view, int position, int color) {
        // The callback is read on every tap, so setting or clearing it later takes effect from the
        // next tap.
        if (background.callback != null) {
            background.callback.onColorChanged(color);
        }
    }
}
