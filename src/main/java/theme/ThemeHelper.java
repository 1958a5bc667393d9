package theme;

import android.app.Activity;

import com.seldelio.plus.R;

/**
 * Sets the app's theme on a screen. Screens call it before super.onCreate, so the views they
 * inflate afterwards take the theme's colours and styles.
 */
public final class ThemeHelper {

    private ThemeHelper() {
    }

    public static void apply(Activity activity) {
        activity.setTheme(R.style.AppTheme);
    }
}
