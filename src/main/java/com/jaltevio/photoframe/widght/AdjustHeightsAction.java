package com.jaltevio.photoframe.widght;

/**
 * Layout action that adjusts the layout's heights by a fixed ratio when applied.
 */
class AdjustHeightsAction implements LayoutAction {

    final AndroidAbsoluteLayout layout;
    final float ratio;

    AdjustHeightsAction(AndroidAbsoluteLayout layout, float ratio) {
        this.layout = layout;
        this.ratio = ratio;
    }

    @Override
    public void apply(AndroidAbsoluteLayout frameLayout) {
        // Works on the layout passed in, which may differ from the stored one.
        frameLayout.adjustHeights(ratio);
    }
}
