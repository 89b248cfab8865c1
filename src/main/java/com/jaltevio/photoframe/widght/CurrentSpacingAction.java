package com.jaltevio.photoframe.widght;

/**
 * Reapplies the spacing read from the captured layout at apply time, not at construction.
 */
class CurrentSpacingAction implements LayoutAction {

    final AndroidAbsolutionLayout layout;

    CurrentSpacingAction(AndroidAbsolutionLayout layout) {
        this.layout = layout;
    }

    @Override
    public void apply(AndroidAbsolutionLayout frameLayout) {
        frameLayout.setSpacing(layout.getSpacing(), true);
    }
}
