package androidx.activity;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

/**
 * App code that R8 outlined into this package: the start of every custom dialog's window setup.
 */
public final class b_2 {

    /**
     * Gives the window a plain background of the given colour (0 = fully transparent, so only the
     * layout's own background shows) and returns fresh layout params for the caller to fill.
     */
    public static WindowManager.LayoutParams d(Window window, int color) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        return new WindowManager.LayoutParams();
    }
}
