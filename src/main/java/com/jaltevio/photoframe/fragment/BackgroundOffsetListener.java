package com.jaltevio.photoframe.fragment;

import android.view.View;

import com.jaltevio.photoframe.adapter.OnBackgroundClickListener;

/**
 * Passes the tapped drawable id to callback.onOffsetChanged; taps are dropped when no callback is
 * set.
 */
class BackgroundOffsetListener implements OnBackgroundClickListener {
    final FragmentBackground background;

    BackgroundOffsetListener(FragmentBackground background) {
        this.background = background;
    }

    @Override
    public void onItemClick(View view, int position, int drawableId) {
        if (background.callback != null) {
            background.callback.onOffsetChanged(drawableId);
        }
    }
}
