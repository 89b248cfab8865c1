package com.jaltevio.promotion;

import org.json.JSONObject;

/**
 * One promoted app or ad: what the promotion screen shows and the link it opens.
 */
public class PromotionItem {

    final String title;
    final String text;
    final String imageUrl;
    final String link;

    PromotionItem(JSONObject json) {
        // Missing fields become empty strings rather than null.
        title = json.optString("title");
        text = json.optString("text");
        imageUrl = json.optString("image");
        link = json.optString("url");
    }
}
