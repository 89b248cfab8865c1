/*
 * Resets whichever layout apply receives by calling its resetLayout.
 */
package com.jaltevio.photoframe.widght;

class ResetAction implements LayoutAction {

    final AndroidAbsoluteLayout layout;

    ResetAction(AndroidAbsoluteLayout layout) {
        this.layout = layout;
    }

    @Override
    public void apply(AndroidAbsoluteLayout frameLayout) {
        frameLayout.resetLayout();
    }
}
