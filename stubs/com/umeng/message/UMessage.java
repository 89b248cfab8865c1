package com.umeng.message;

/**
 * Stand-in for Umeng's push message: a title and a text.
 */
public class UMessage {

    public final String title;
    public final String text;

    public UMessage(String title, String text) {
        this.title = title;
        this.text = text;
    }
}
