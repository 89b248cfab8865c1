package com.google.android.gms.analytics;

import android.content.Context;

/**
 * Stand-in for Google Analytics (no registry serves it): hands out trackers that send nothing.
 */
public class GoogleAnalytics {

    private static GoogleAnalytics instance;
    private final Logger logger = new Logger();

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public Logger getLogger() {
        return logger;
    }

    /**
     * configResId is ignored, so no tracker settings are read.
     */
    public Tracker newTracker(int configResId) {
        return new Tracker();
    }
}
