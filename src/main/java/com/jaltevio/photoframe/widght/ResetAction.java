package com.jaltevio.photoframe.widght;

/**
 * Layout action that resets the target layout when applied.
 */
class ResetAction implements LayoutAction {

    final AndroidAbsolutionLayout layout;

    ResetAction(AndroidAbsolutionLayout layout) {
        this.layout = layout;
    }

    @Override
    public void apply(AndroidAbsolutionLayout frameLayout) {
        frameLayout.resetLayout();
    }
}
