package com.jaltevio.photoframe.fragment;

/**
 * Receives the horizontal and vertical values.
 */
public interface HVAdjustListener {

    void setHorizontal(int v);

    void setVertical(int v);
}
