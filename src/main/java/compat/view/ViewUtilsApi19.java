/*
 * Wraps View calls for transition alpha and visibility so that each has a fallback. The alpha
 * methods try the API 29 View methods through the nested TransitionAlphaApi29 class. On the first
 * NoSuchMethodError they clear the static canUseTransitionAlpha flag, and every later call in the
 * process uses plain alpha. setViewVisibility looks up the private mViewFlags field by reflection
 * once, caches the result in static fields, and then rewrites that field's visibility bits
 * directly.
 */
package compat.view;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.lang.reflect.Field;

public class ViewUtilsApi19 {

	/**
	 * Static and shared by every instance; once it becomes false it stays false for the rest of
	 * the process.
	 */
	public static boolean canUseTransitionAlpha = true;
	
	public static Field viewFlagsField;
	public static boolean viewFlagsFieldFetched;
	
	@SuppressLint("NewApi")
	public float getTransitionAlpha(@NonNull View v) {
		if (canUseTransitionAlpha) {
			try {
				return TransitionAlphaApi29.getTransitionAlpha(v);
			} catch (NoSuchMethodError e) {
				// From here on, this call and every later one read getAlpha below.
				canUseTransitionAlpha = false;
			}
		}
		return v.getAlpha();
	}

	@SuppressLint("NewApi")
	public void setTransitionAlpha(@NonNull View v, float alpha) {
		if (canUseTransitionAlpha) {
			try {
				TransitionAlphaApi29.setTransitionAlpha(v, alpha);
			} catch (NoSuchMethodError e) {
				canUseTransitionAlpha = false;
				// Even the call that failed still applies the alpha, through the plain setter.
				v.setAlpha(alpha);
			}
		} else {
			v.setAlpha(alpha);
		}
	}

	@SuppressLint("SoonBlockedPrivateApi")
	public void setViewVisibility(@NonNull View view, int visibility) {
		if (!viewFlagsFieldFetched) {
			try {
				viewFlagsField = View.class.getDeclaredField("mViewFlags");
				viewFlagsField.setAccessible(true);
			} catch (NoSuchFieldException e) {
				Log.i("ViewUtilsApi19", "fetchViewFlagsField: ");
			}
			// Set even when the lookup failed, so reflection is attempted only once; in that case
			// viewFlagsField stays null and the method does nothing from then on.
			viewFlagsFieldFetched = true;
		}
		if (viewFlagsField != null) {
			try {
				// Worked example: with fieldValue 0x1C and visibility 0x8, (0x1C & ~0xc) | 0x8
				// gives 0x18. visibility must use only bits inside 0xc, or any other bits it
				// carries are set in the field too.
				int fieldValue = viewFlagsField.getInt(view);
				// Replace the visibility bits (0xc) of the view flags
				viewFlagsField.setInt(view, (fieldValue & ~0xc) | visibility);
			} catch (IllegalAccessException e) {
				// Do nothing
			}
		}
	}

	@RequiresApi(29)
	public static final class TransitionAlphaApi29 {

		public static float getTransitionAlpha(View v) {
			return v.getTransitionAlpha();
		}

		public static void setTransitionAlpha(View v, float alpha) {
			v.setTransitionAlpha(alpha);
		}
	}
}
