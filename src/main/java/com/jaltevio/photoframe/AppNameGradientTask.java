/*
 * Gives the app-name text view a diagonal three-color linear gradient by installing a shader on
 * the Paint it draws its text with.
 */
package com.jaltevio.photoframe;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;

class AppNameGradientTask implements Runnable {
    final MainActivity activity;

    AppNameGradientTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int[] colors = new int[]{
                Color.parseColor("#40D0FF"),
                Color.parseColor("#3AFA6B"),
                Color.parseColor("#F8FA3F")
        };
        float[] positions = new float[]{0.f, 0.5f, 1.f};
        // The gradient runs from the top-left corner to the measured width and height, so it must
        // run after the view is measured; CLAMP keeps the end colors beyond those bounds.
        LinearGradient linearGradient = new LinearGradient(0, 0, activity.tvAppName.getMeasuredWidth(), activity.tvAppName.getMeasuredHeight(), colors, positions, Shader.TileMode.CLAMP);
        activity.tvAppName.getPaint().setShader(linearGradient);
    }
}
