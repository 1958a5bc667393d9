/*
 * Reacts to any broadcast it is registered for by asking HomeFragment2 to observe notifications
 * again; the intent's contents are not read.
 */
package app.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class RefreshReceiver extends BroadcastReceiver {
    public final HomeFragment2 homeFragment;

    public RefreshReceiver(HomeFragment2 fragment) {
        homeFragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        homeFragment.observeNotifications();
    }
}
