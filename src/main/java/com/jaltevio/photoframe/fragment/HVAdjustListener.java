/*
 * Callback pair receiving vertical and horizontal adjustment progress values as ints.
 */
package com.jaltevio.photoframe.fragment;

public interface HVAdjustListener {

    void onVerticalAdjust(int progress);

    void onHorizontalAdjust(int progress);
}
