/*
 * Sets all four bounds of a view in one call through the API 29 View method. After the first
 * NoSuchMethodError it stops trying, and the view's bounds are left as they were on that call and
 * on every later one.
 */
package compat.view;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(22)
public class ViewUtilsApi23 extends ViewUtilsApi22 {

	/**
	 * Static, so a single failure turns the call off for every instance in the process.
	 */
	public static boolean canSetLeftTopRightBottom = true;

	@SuppressLint("NewApi")
	public void setLeftTopRightBottom(
			@NonNull View v, int left, int top, int right, int bottom) {
		if (canSetLeftTopRightBottom) {
			try {
				LeftTopRightBottomApi29.setLeftTopRightBottom(v, left, top, right, bottom);
			} catch (NoSuchMethodError e) {
				canSetLeftTopRightBottom = false;
			}
		}
	}

	@RequiresApi(29)
	public static final class LeftTopRightBottomApi29 {

		public static void setLeftTopRightBottom(View v, int left, int top, int right, int bottom) {
			v.setLeftTopRightBottom(left, top, right, bottom);
		}
	}
}
