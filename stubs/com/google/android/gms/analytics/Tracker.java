package com.google.android.gms.analytics;

/**
 * Stand-in for Google Analytics' tracker: sends nothing.
 */
public class Tracker {

    public void enableAdvertisingIdCollection(boolean enabled) {
    }
}
