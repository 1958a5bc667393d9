package toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Stands in for the toast-compat library (a Toast wrapper that survives the window-token crash of
 * Android 7.1, API 25) that no registry serves. It shows a plain short Toast; the listener is
 * kept for the bad-token case, which a plain Toast here never reports.
 */
public final class SafeToast {

    /** Told when the system refuses to show the toast (a bad window token). */
    public interface BadTokenListener {
        void onBadTokenCaught(Toast toast);
    }

    private final Toast toast;
    private BadTokenListener listener;

    private SafeToast(Toast toast) {
        this.toast = toast;
    }

    public static SafeToast makeText(Context context, CharSequence text) {
        return new SafeToast(Toast.makeText(context, text, Toast.LENGTH_SHORT));
    }

    public SafeToast setListener(BadTokenListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        toast.show();
    }
}
