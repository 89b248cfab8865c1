package com.jaltevio.photoframe.fragment;

import android.view.View;

import com.jaltevio.photoframe.adapter.OnColorClickListener;

/**
 * Passes the tapped color to callback.onSizeChanged; the position is ignored, and taps are dropped
 * when no callback is set.
 */
class BackgroundSizeListener implements OnColorClickListener {
    final FragmentBackground background;

    BackgroundSizeListener(FragmentBackground background) {
        this.background = background;
    }

    @Override
    public void onItemClick(View view, int position, int color) {
        if (background.callback != null) {
            background.callback.onSizeChanged(color);
        }
    }
}
