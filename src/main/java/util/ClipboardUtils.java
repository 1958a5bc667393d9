package util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Reads the system clipboard.
 */
public final class ClipboardUtils {

    private ClipboardUtils() {
    }

    /** What the clipboard holds now, or null when it is empty. */
    public static ClipData getPrimaryClip(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard == null ? null : clipboard.getPrimaryClip();
    }
}
