package com.seldelio.plus.ui.downloadmanager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.seldelio.plus.R;
import com.seldelio.plus.ui.downloadmanager.service.DownloadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/** The download settings' "keep the CPU awake" switch, as the running download service follows it. */
@RunWith(RobolectricTestRunner.class)
public class DownloadSettingsTest {

    @Test
    public void theCpuStaysAwakeWhileTheSettingIsOnAndTheServiceRuns() {
        ServiceController<DownloadService> controller = Robolectric.buildService(DownloadService.class).create();
        DownloadService service = controller.get();
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(service);
        String key = service.getString(R.string.pref_key_cpu_do_not_sleep);

        settings.edit().putBoolean(key, true).commit();
        assertTrue(service.wakeLock.isHeld());
        settings.edit().putBoolean(key, false).commit();
        assertFalse(service.wakeLock.isHeld());

        // Once the service is gone, its listener is unregistered and the setting takes nothing.
        settings.edit().putBoolean(key, true).commit();
        controller.destroy();
        assertFalse(service.wakeLock.isHeld());
        settings.edit().putBoolean(key, false).commit();
        settings.edit().putBoolean(key, true).commit();
        assertFalse(service.wakeLock.isHeld());
    }
}
