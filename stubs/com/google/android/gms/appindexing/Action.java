package com.google.android.gms.appindexing;

import android.net.Uri;

/**
 * Stand-in for Google's app indexing action.
 */
public class Action {

    public static final String TYPE_VIEW = "http://schema.org/ViewAction";

    /**
     * Drops all four arguments, unlike the library.
     */
    public static Action newAction(String type, String title, Uri webUrl, Uri appUrl) {
        return new Action();
    }
}
