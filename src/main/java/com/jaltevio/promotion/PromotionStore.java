/*
 * Keeps one shared pair of lists, promoted apps and ads. parse turns a JSON array body into
 * PromotionItem objects, and package code stores the results through setApps and setAds. Only
 * setApps sets the loaded flag, so isLoaded tells whether the app list has arrived, whatever
 * happened to the ads.
 */
package com.jaltevio.promotion;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * The lists fetched from the promotion server; loaded once the app list has arrived.
 */
public class PromotionStore {

    private static final PromotionStore instance = new PromotionStore();

    private List<PromotionItem> apps = new ArrayList<>();
    private List<PromotionItem> ads = new ArrayList<>();
    private boolean loaded;

    public static PromotionStore getInstance() {
        return instance;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public List<PromotionItem> getApps() {
        return apps;
    }

    public List<PromotionItem> getAds() {
        return ads;
    }

    /**
     * A body that is not a JSON array, or an element that is not an object, throws JSONException;
     * the body "[]" yields an empty list.
     */
    static List<PromotionItem> parse(String body) throws JSONException {
        JSONArray array = new JSONArray(body);
        List<PromotionItem> items = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            items.add(new PromotionItem(array.getJSONObject(i)));
        }
        return items;
    }

    void setApps(List<PromotionItem> apps) {
        this.apps = apps;
        loaded = true;
    }

    void setAds(List<PromotionItem> ads) {
        this.ads = ads;
    }
}
