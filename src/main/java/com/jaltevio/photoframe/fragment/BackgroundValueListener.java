package com.jaltevio.photoframe.fragment;

/**
 * Receives the background color or texture drawable id that the panel picks.
 */
public interface BackgroundValueListener {

    void onColorChanged(int color);

    void onTextureChanged(int drawableId);
}
