package com.google.android.gms.appindexing;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for Google's app indexing API: indexes nothing.
 */
public class AppIndex {

    public static final Object API = new Object();

    public static final Api AppIndexApi = new Api();

    public static class Api {
        /**
         * Empty here; the library reports the view.
         */
        public void start(GoogleApiClient client, Action action) {
        }

        public void end(GoogleApiClient client, Action action) {
        }
    }
}
