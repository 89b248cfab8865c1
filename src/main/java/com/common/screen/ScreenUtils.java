/*
 * Caches metrics of the default display in static fields when init runs, and serves them through
 * getters that throw IllegalArgumentException until then. init must run first, and
 * DimenUtils.dpToPx throws too before it; each later init call overwrites every cached value.
 */
package com.common.screen;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

/**
 * 屏幕信息工具 init方法要在Application中完成
 * 
 * 
 */
public class ScreenUtils {
	private static Display display;
	private static float density = 1;
	private static float scaledDensity = 1;
	private static int screenWidth = 0;
	private static int screenHeight = 0;
	/**
	 * Set last in init, after all values are stored.
	 */
	private static boolean initialized = false;

	public static float getDensity() {
		if (!initialized)
			throw new IllegalArgumentException("没有初始化，需要在Application的onCreate方法中调用ScreenUtils.init方法");
		return density;
	}

	public static void init(Context context) {
		final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		final DisplayMetrics dm = new DisplayMetrics();
		display = windowManager.getDefaultDisplay();
		// getMetrics fills dm in place.
		display.getMetrics(dm);
		scaledDensity = dm.scaledDensity;
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
		density = dm.density;
		initialized = true;
	}

	/**
	 * 获取设备屏幕宽度
	 * 
	 * @return px
	 */
	public static int getScreenWidth() {
		if (!initialized)
			throw new IllegalArgumentException("没有初始化，需要在Application的onCreate方法中调用ScreenUtils.init方法");
		return screenWidth;
	}

}
