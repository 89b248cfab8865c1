/*
 * Shows a back button and a list built once from the store's ads followed by its apps. Rows are
 * inflated from item_promotion and reused, and each is filled with a title, a text and an image
 * loaded from its URL. A tap opens the item's link through ACTION_VIEW and records an analytics
 * event.
 */
package com.jaltevio.promotion;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.activity.BaseUmengActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the promoted ads, then apps; a tap opens the entry's link.
 */
public class PromotionActivity extends BaseUmengActivity implements AdapterView.OnItemClickListener {

    private final List<PromotionItem> items = new ArrayList<>();

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_promotion;
    }

    @Override
    protected void initVariable(Bundle savedInstanceState) {
        // The store's lists are copied once at creation, so entries loaded later appear only when
        // the screen is opened again.
        items.addAll(PromotionStore.getInstance().getAds());
        items.addAll(PromotionStore.getInstance().getApps());

        ListView listView = findViewById(R.id.lv_promotion);
        // Resource id 0 is never inflated, because getView is overridden and inflates
        // item_promotion itself.
        listView.setAdapter(new ArrayAdapter<PromotionItem>(this, 0, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Only new rows are inflated; recycled ones are refilled below.
                if (convertView == null) {
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_promotion, parent, false);
                }
                PromotionItem item = getItem(position);
                ((TextView) convertView.findViewById(R.id.tv_promotion_title)).setText(item.title);
                ((TextView) convertView.findViewById(R.id.tv_promotion_text)).setText(item.text);
                ImageLoader.getInstance().displayImage(item.imageUrl,
                        (ImageView) convertView.findViewById(R.id.img_promotion));
                return convertView;
            }
        });
        listView.setOnItemClickListener(this);

        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes items directly, which matches the adapter's order of ads then apps.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(items.get(position).link)));
        MobclickAgent.onEvent(getApplicationContext(), "btn_promotion_item");
    }
}
