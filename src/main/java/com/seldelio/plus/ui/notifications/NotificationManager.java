package com.seldelio.plus.ui.notifications;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import javax.inject.Inject;
import od.ConfigStore;

/**
 * A service the app's component registers under this class;
 * it holds the bindings the component's injector sets.
 */
public class NotificationManager extends Service {

    @Inject
    public ConfigStore userCache;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
