package com.jaltevio.photoframe.fragment;

/**
 * The size value is a color and the offset value is a drawable id, as the adapter sends them.
 */
public interface BackgroundValueListener {

    void onSizeChanged(int color);

    void onOffsetChanged(int drawableId);
}
