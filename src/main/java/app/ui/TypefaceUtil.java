package app.ui;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * typeface must be assigned before applyTypeface runs, since each TextView receives whatever the
 * field holds at that moment.
 */
public final class TypefaceUtil {
    public static Typeface typeface;

    public static void applyTypeface(ViewGroup parent) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = parent.getChildAt(i);
            // Descends into nested groups so TextViews at any depth are reached; other leaf views
            // are left alone.
            if (childAt instanceof ViewGroup) {
                applyTypeface((ViewGroup) childAt);
            } else if (childAt instanceof TextView) {
                ((TextView) childAt).setTypeface(typeface);
            }
        }
    }

    // Snaps values just outside [0, 1] (within float tolerance) onto the bounds and stores NaN
    // for anything further out; returns 1 when the stored value is valid, 0 otherwise.
    public static final int clampToUnit(float[] values, int index, float value) {
        if (value < 0.0f) {
            value = value >= -8.34465E-7f ? 0.0f : Float.NaN;
        } else if (value > 1.0f) {
            value = value <= 1.0000008f ? 1.0f : Float.NaN;
        }
        values[index] = value;
        return !Float.isNaN(value) ? 1 : 0;
    }
}
