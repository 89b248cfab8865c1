/*
 * Callback contract that receives each new corner size as an int.
 */
package com.jaltevio.photoframe.fragment;

public interface CornerSizeListener {

    void onCornerSizeChanged(int cornerSize);
}
