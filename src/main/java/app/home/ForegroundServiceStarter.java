/*
 * Consumer that acts on a Boolean presence result. A false value starts the held service intent,
 * logs the tag through Timber and sends a local notification-processed broadcast. A true value
 * does nothing.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.core.content.ContextCompat;
import io.reactivex.functions.Consumer;


public final class ForegroundServiceStarter implements Consumer {
    public final LocalNotificationReceiver owner;
    public final Context context;
    public final Intent serviceIntent;
    public final String tag;

    public ForegroundServiceStarter(LocalNotificationReceiver owner, Context context, Intent serviceIntent, String tag) {
        this.owner = owner;
        this.context = context;
        this.serviceIntent = serviceIntent;
        this.tag = tag;
    }

    @Override
    public final void accept(Object obj) {
        // A null value would throw NullPointerException when it is unboxed in the check below.
        Boolean isExists = (Boolean) obj;
        LocalNotificationReceiver receiver = owner;
        if (!isExists) {
            String str = "Starting foreground service for TMDB: %s";
            // Background services can no longer be started directly from API 26 on.
            if (Build.VERSION.SDK_INT >= 26) {
                // From API 26 on, a service started this way must call startForeground within a
                // short time limit.
                ContextCompat.startForegroundService(this.context, this.serviceIntent);
                timber.log.Timber.tag("TAG").d(str, this.tag);
            } else {
                this.context.startService(this.serviceIntent);
                timber.log.Timber.tag("TAG").d("Starting background service for TMDB: %s", this.tag);
            }
            // The broadcast follows either start path and stays inside the app process; it uses
            // the home fragment's context, which requireContext needs to be attached.
            LocalBroadcastManager.getInstance(receiver.homeFragment.requireContext()).sendBroadcast(new Intent("com.seldelio.plus.ACTION_NOTIFICATION_PROCESSED"));
        }
    }
}
