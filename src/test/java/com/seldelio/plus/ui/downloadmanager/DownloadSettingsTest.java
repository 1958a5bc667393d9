package com.seldelio.plus.ui.downloadmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.seldelio.plus.R;
import com.seldelio.plus.ui.base.MainScreen;
import com.seldelio.plus.ui.downloadmanager.service.DownloadService;
import com.seldelio.plus.ui.downloadmanager.ui.browser.BrowserActivity;
import com.seldelio.plus.ui.downloadmanager.ui.settings.SettingsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import server.StubServer;

/**
 * The download settings, opened from the browser of the main screen's menu, as the download
 * service reads them; its "keep the CPU awake" setting as the running service follows it.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadSettingsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.shared();
    }

    @Test
    public void theSettingsScreenKeepsWhatTheServiceReads() {
        MainScreen screen = new MainScreen().open();
        shadowOf(screen.activity).clickMenuItem(R.id.navigation_browser);
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class,
                shadowOf(screen.activity).getNextStartedActivity()).setup().get();
        browser.findViewById(R.id.browser_settings).performClick();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                shadowOf(browser).getNextStartedActivity()).setup().get();
        ServiceController<DownloadService> controller = Robolectric.buildService(DownloadService.class).create();
        DownloadService service = controller.get();
        View cpuDoNotSleep = settings.findViewById(R.id.cpu_do_not_sleep);

        cpuDoNotSleep.performClick();
        ((EditText) settings.findViewById(R.id.timeout)).setText("5000");
        ((EditText) settings.findViewById(R.id.user_agent)).setText("SeldeLio-Test/1.0");

        assertTrue(service.wakeLock.isHeld());
        assertEquals(5000, service.prefs.getTimeout());
        assertEquals("SeldeLio-Test/1.0", service.prefs.getUserAgent());
        // A timeout that is not a number of milliseconds above 0 is not kept.
        ((EditText) settings.findViewById(R.id.timeout)).setText("0");
        assertEquals(5000, service.prefs.getTimeout());

        // Turned off, the running service lets the CPU sleep.
        cpuDoNotSleep.performClick();
        assertFalse(service.wakeLock.isHeld());
        // Once the service is gone, its listener is unregistered and the setting takes nothing.
        cpuDoNotSleep.performClick();
        controller.destroy();
        assertFalse(service.wakeLock.isHeld());
        cpuDoNotSleep.performClick();
        cpuDoNotSleep.performClick();
        assertFalse(service.wakeLock.isHeld());
    }
}
