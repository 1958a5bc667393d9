package app.ui;

import android.app.AlertDialog;
import android.content.Context;

import com.seldelio.plus.R;

/**
 * The small dialogs that tell the user why something does not start: a title for subscribers
 * only, no stream to play, Wi-Fi only, a failed payment, or any other message. Each has one
 * button that closes it.
 */
public final class AccessDialogs {

    private AccessDialogs() {
    }

    /** A message with an OK button. */
    public static void show(Context context, String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.access_ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /** The title is for subscribers and this account has no running subscription. */
    public static void showPremiumRequired(Context context) {
        show(context, context.getString(R.string.access_premium_required));
    }

    /** The title has no stream (no video link, or every link is switched off). */
    public static void showNoStream(Context context) {
        show(context, context.getString(R.string.access_no_stream));
    }

    /** The settings allow playing over Wi-Fi only, and the device is on another network. */
    public static void showWifiWarning(Context context) {
        show(context, context.getString(R.string.access_wifi_only));
    }

    /** The payment did not go through; nothing was charged by the app. */
    public static void showPaymentError(Context context) {
        show(context, context.getString(R.string.access_payment_error));
    }
}
