/*
 * Finds a bucket row's thumbnail and title views once and sizes the thumbnail from the adapter's
 * static screen width. Each bind then sets the selected state and the title and starts an image
 * load.
 */
package com.jaltevio.photoframe.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaltevio.photoframe.R;
import com.jaltevio.photoframe.widght.AsyncLoadImageView;

class BucketHolder {

    private int itemWidth = 0;
    private int itemHeight = 0;
    public TextView titleView;
    public AsyncLoadImageView imageView;

    public BucketHolder(View parent) {
        imageView = parent.findViewById(R.id.imageview_group_item);
        titleView = parent.findViewById(R.id.text_bucket_name);
        // The thumbnail is 70% of the screen width with a 4:3 shape. A 1080 px screen gives 756 x
        // 567 px.
        itemWidth = (int) (BucketAdapter.screenWidth * 0.7f);
        itemHeight = (int) (itemWidth * 0.75f);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, itemHeight));
    }

    public void setTitle(String bucketName, int count) {
        // Shows the name followed by the count in brackets, for example Camera(12).
        titleView.setText(bucketName + "(" + count + ")");
    }

    public void loadImage(String imagePath, String key) {
        // Sets plain white first so a recycled row stops showing the previous bucket's image while
        // the new one is requested.
        imageView.setImageDrawable(new ColorDrawable(Color.WHITE));
        imageView.loadImage(imageView.getContext(), imagePath, key);
    }

    public void setSelected(boolean flag) {
        if (flag) {
            imageView.setSelected(true);
        } else {
            imageView.setSelected(false);
        }
    }
}
