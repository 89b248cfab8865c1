package com.jaltevio.promotion.support;

/**
 * Answered on the main thread: the response body, or null when the request failed.
 */
public interface RequestCallback {

    /**
     * body is the whole response as UTF-8 text; null for a non-200 status or any exception.
     */
    void onResponse(String body);
}
