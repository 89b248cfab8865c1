/*
 * Copies the spacing of the layout captured at construction onto whichever layout apply receives,
 * passing true as setSpacing's second argument.
 */
package com.jaltevio.photoframe.widght;

class CurrentSpacingAction implements LayoutAction {

    final AndroidAbsoluteLayout layout;

    CurrentSpacingAction(AndroidAbsoluteLayout layout) {
        this.layout = layout;
    }

    @Override
    public void apply(AndroidAbsoluteLayout frameLayout) {
        frameLayout.setSpacing(layout.getSpacing(), true);
    }
}
