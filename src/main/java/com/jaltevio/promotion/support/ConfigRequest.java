/*
 * Builds a GET URL from the given base, the version name and channel from PromotionConfig, and any
 * extra parameters. It fetches that URL on a new thread, then posts the body back through a
 * Handler on the main looper to the callback. Any failure, including a non-200 status, reaches the
 * callback as null, so callers only have to test for null.
 */
package com.jaltevio.promotion.support;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.jaltevio.promotion.PromotionConfig;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * HTTP GET on a background thread, with the app's version and channel added to the query.
 */
public class ConfigRequest {

    private final Handler handler = new Handler(Looper.getMainLooper());

    public void request(String url, Map<String, String> params, final RequestCallback callback) {
        Uri.Builder builder = Uri.parse(url).buildUpon()
                .appendQueryParameter("version", PromotionConfig.versionName)
                .appendQueryParameter("channel", PromotionConfig.channel);
        // params may be null. Version and channel are appended first, so a params entry with
        // either key adds a second value instead of replacing the first.
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                builder.appendQueryParameter(param.getKey(), param.getValue());
            }
        }
        final String requestUrl = builder.build().toString();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String body = get(requestUrl);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResponse(body);
                    }
                });
            }
        }).start();
    }

    private static String get(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // Redirect and error statuses return null without reading the body; the finally block
            // still disconnects.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            in.close();
            // The body is decoded as UTF-8 whatever charset the response declares.
            return out.toString("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
