package com.jaltevio.photoframe.widght;

/**
 * Layout action that shrinks the layout by a fixed ratio when applied.
 */
class RatioAction implements LayoutAction {

    final AndroidAbsolutionLayout layout;
    final float ratio;

    RatioAction(AndroidAbsolutionLayout layout, float ratio) {
        this.layout = layout;
        this.ratio = ratio;
    }

    @Override
    public void apply(AndroidAbsolutionLayout frameLayout) {
        frameLayout.applyShrink(ratio);
    }
}
