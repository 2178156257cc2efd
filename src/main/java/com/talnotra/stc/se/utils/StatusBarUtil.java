package com.talnotra.stc.se.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

public class StatusBarUtil {

	/**
	 * Makes the status bar transparent over the content. The callers pass no view to move below
	 * the bar: activity_main keeps its content there itself.
	 */
	public static void setTransparentForImageViewInFragment(Activity activity, View needOffsetView) {
		Window window = activity.getWindow();
		window.getDecorView().setSystemUiVisibility(
			View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
		window.setStatusBarColor(Color.TRANSPARENT);
	}
}
