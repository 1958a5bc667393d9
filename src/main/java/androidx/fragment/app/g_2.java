package androidx.fragment.app;

import android.view.View;

/**
 * A view change posted to the view's message queue (R8 merged the app's small runnables into
 * this class). Kind 11 shows the view: the add-download dialog's fetch progress.
 */
public final class g_2 implements Runnable {
    public final View view;
    public final int kind;

    public g_2(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 11) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
