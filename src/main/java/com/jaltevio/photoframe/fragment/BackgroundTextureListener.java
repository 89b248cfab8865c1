package com.jaltevio.photoframe.fragment;

import android.view.View;

import com.jaltevio.photoframe.adapter.OnBackgroundClickListener;

/**
 * Passes the tapped drawable id to callback.onTextureChanged; taps are dropped when no callback is
 * set.
 */
class BackgroundTextureListener implements OnBackgroundClickListener {
    final FragmentBackground background;

    BackgroundTextureListener(FragmentBackground background) {
        this.background = background;
    }

    @Override
    public void onItemClick(View view, int position, int drawableId) {
        // The callback is read on every tap, and the position is not used.
        if (background.callback != null) {
            background.callback.onTextureChanged(drawableId);
        }
    }
}
