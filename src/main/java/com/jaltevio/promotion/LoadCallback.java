/*
 * Told whether the promotion app list was received and stored.
 */
package com.jaltevio.promotion;

public interface LoadCallback {

    void onResult(boolean success);
}
