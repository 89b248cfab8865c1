/*
 * Callback contract that receives each new spacing value as an int.
 */
package com.jaltevio.photoframe.fragment;

public interface SpacingListener {

    void onSpacingChanged(int space);
}
