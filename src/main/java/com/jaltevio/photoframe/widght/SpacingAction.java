package com.jaltevio.photoframe.widght;

/**
 * Layout action that expands the layout by a fixed spacing amount when applied.
 */
class SpacingAction implements LayoutAction {

    final AndroidAbsolutionLayout layout;
    final float spacing;

    SpacingAction(AndroidAbsolutionLayout layout, float spacing) {
        this.layout = layout;
        this.spacing = spacing;
    }

    @Override
    public void apply(AndroidAbsolutionLayout frameLayout) {
        frameLayout.applyExpand(spacing);
    }
}
