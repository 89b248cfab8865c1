package com.google.android.gms.analytics;

/**
 * Stand-in for Google Analytics' logger: logs nothing at any level.
 */
public class Logger {

    public void setLogLevel(int logLevel) {
    }
}
