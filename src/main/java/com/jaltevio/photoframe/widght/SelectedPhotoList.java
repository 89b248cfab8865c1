/*
 * Keeps the user's picked photos as child views of a LinearLayout, with the container itself
 * serving as the list. Each child is an inflated item that shows a thumbnail and is tagged with
 * its file path. addPhoto appends items up to six, getSelectedPaths reads the tags back in display
 * order, and each item's delete button removes it through DeleteClickListener.
 */
package com.jaltevio.photoframe.widght;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jaltevio.photoframe.R;
import com.common.util.ToastUtils;
import com.common.bitmap.BitmapUtils;

import java.util.ArrayList;

/**
 * 维护着选中照片的列表
 */
public class SelectedPhotoList {

    private Context context;

    LinearLayout container;

    public SelectedPhotoList(Context context, LinearLayout container) {
        this.context = context;
        this.container = container;
    }

    public ArrayList<String> getSelectedPaths() {
        ArrayList<String> paths = new ArrayList<String>();
        int count = container.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = container.getChildAt(i);
            // The cast relies on every child carrying a String tag, which holds for children added
            // by addPhoto.
            paths.add((String) view.getTag());
        }
        return paths;
    }

    public void addPhoto(String photoPath) {
        // At six items the list is full: a toast is shown and nothing is decoded.
        if(container.getChildCount() >= 6){
            ToastUtils.show(context, R.string.str_photo_frame_max_select);
            return;
        }
        Bitmap bitmap = BitmapUtils.decodeSampledFile(photoPath, 150, 105);
        // A file that fails to decode is skipped without any message.
        if (bitmap == null) {
            return;
        }
        // Inflated with attachToRoot false, so the item takes the container's layout params but is
        // added only after it is tagged.
        View selectPhotoItem = LayoutInflater.from(context).inflate(R.layout.item_selected_photo_pro, container, false);
        ImageView imageView = selectPhotoItem.findViewById(R.id.img_selected_photo);
        imageView.setImageBitmap(bitmap);

        View btnDelete = selectPhotoItem.findViewById(R.id.btn_delete);
        btnDelete.setOnClickListener(new DeleteClickListener(this));

        selectPhotoItem.setTag(photoPath);
        container.addView(selectPhotoItem);
    }
}
