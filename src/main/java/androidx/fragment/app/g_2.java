package androidx.fragment.app;

import android.view.View;

/**
 * App code that R8 merged into one runnable of this package; mode picks what it does. Mode 11
 * (the add-download dialog's fetch, app.ui.LiveDataObserver case 1) shows the view, a progress
 * view posted to its own queue.
 */
public final class g_2 implements Runnable {
    public final Object target;
    public final int mode;

    public g_2(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 11) {
            ((View) target).setVisibility(View.VISIBLE);
        }
    }
}
