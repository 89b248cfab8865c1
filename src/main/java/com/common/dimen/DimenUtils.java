package com.common.dimen;

import com.common.screen.ScreenUtils;

/**
 * 维度转换
 */
public class DimenUtils {

	/**
	 * dp to px
	 * @param dpValue dp value
	 * @return px
	 */
	public static int dpToPx(float dpValue) {
		// Throws if ScreenUtils.init has not been called.
		float density = ScreenUtils.getDensity();
		// Adding 0.5 before truncation rounds to the nearest pixel: 10dp at density 1.5 gives
		// 15.5, which becomes 15.
		return (int) (dpValue * density + 0.5f);
	}
	
}
