/*
 * Parses the body with PromotionStore.parse and stores the result as ads. A null body or a parse
 * failure leaves the stored ads unchanged and reports nothing.
 */
package com.jaltevio.promotion;

import com.jaltevio.promotion.support.RequestCallback;

/**
 * Puts the server's ad list into the store.
 */
class AdListCallback implements RequestCallback {

    @Override
    public void onResponse(String body) {
        if (body != null) {
            try {
                PromotionStore.getInstance().setAds(PromotionStore.parse(body));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
