package com.jaltevio.promotion;

import com.jaltevio.promotion.support.RequestCallback;

/**
 * Puts the server's app list into the store and reports the outcome to its callback, if any.
 */
class AppListCallback implements RequestCallback {

    private final LoadCallback loadCallback;

    AppListCallback(LoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onResponse(String body) {
        // Stays false for a null body or a parse error; the old apps are then kept.
        boolean success = false;
        if (body != null) {
            try {
                PromotionStore.getInstance().setApps(PromotionStore.parse(body));
                success = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reports every response when a callback was given.
        if (loadCallback != null) {
            loadCallback.onResult(success);
        }
    }
}
