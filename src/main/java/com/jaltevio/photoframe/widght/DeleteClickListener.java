/*
 * Handles the delete button on a selected-photo item by removing the button's parent view from the
 * list's container, which also drops that path from getSelectedPaths.
 */
package com.jaltevio.photoframe.widght;

import android.view.View;

class DeleteClickListener implements View.OnClickListener {

    final SelectedPhotoList list;

    DeleteClickListener(SelectedPhotoList list) {
        this.list = list;
    }

    @Override
    public void onClick(View view) {
        View selectedPhotoItem = (View) view.getParent();
        list.container.removeView(selectedPhotoItem);
    }
}
