package com.ralsanor.library.common;

import android.content.Context;

import com.common.screen.ScreenUtils;

/**
 * What the common library needs once per process; the Application calls it from onCreate.
 */
public class CommonInitializer {

    public static void init(Context context) {
        // Must run before anything reads ScreenUtils; MainScreenTest checks its width against the
        // display.
        ScreenUtils.init(context);
    }
}
