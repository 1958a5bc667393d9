/*
 * Checks the download manager's browser under Robolectric. A long press on its WebView is run
 * through the long-click listener the screen set, after a hit-test result is preset on the shadow.
 * An anchor link must open a menu whose first item starts AddDownloadActivity with that link,
 * while plain text must open nothing. The address field's clear icon is checked against the text
 * typed in.
 */
package com.seldelio.plus.ui.downloadmanager.ui.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.seldelio.plus.ui.downloadmanager.ui.adddownload.AddDownloadActivity;
import com.seldelio.plus.ui.downloadmanager.ui.adddownload.AddInitParams;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import server.StubServer;

/** The download manager's browser: a long-pressed link goes to the download manager. */
@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {

    /**
     * The shared server is started once for the class, before any browser is built.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.shared();
    }

    /**
     * A long press on the page. WebView hands its long press to its provider, which Robolectric
     * lacks; the long-click listener the screen set on the view is run as the press runs it.
     */
    private static void longPress(WebView view) {
        // The listener the screen registered is fetched from the shadow and called directly, with
        // the WebView as the pressed view.
        shadowOf(view).getOnLongClickListener().onLongClick(view);
    }

    @Test
    public void aLongPressedLinkIsOfferedForDownload() {
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        String link = "http://127.0.0.1/media/m1.mp4";
        // The screen's listener learns what was pressed from this preset result: an anchor
        // carrying the link.
        shadowOf(browser.webView).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, link));

        longPress(browser.webView);
        // Idling lets the menu dialog show before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        // The first menu item must start the add screen, as the assertions below check.
        shadowOf(menu.getListView()).performItemClick(0);

        Intent add = shadowOf(browser).getNextStartedActivity();
        assertEquals(AddDownloadActivity.class.getName(), add.getComponent().getClassName());
        // The pressed link reaches the add screen unchanged in init_params.
        assertEquals(link, ((AddInitParams) add.getSerializableExtra("init_params")).url);
    }

    @Test
    public void theClearIconFollowsTheTypedAddress() {
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        // Material's clear-text icon shows only while the field has focus and text, so focus is
        // taken before typing.
        browser.addressInput.requestFocus();

        browser.addressInput.setText("127.0.0.1/media");
        assertTrue(browser.addressLayout.isEndIconVisible());
        browser.addressInput.setText("");
        // Once the field is empty again, the icon is hidden.
        assertFalse(browser.addressLayout.isEndIconVisible());
    }

    @Test
    public void aLongPressOnPlainTextOffersNothing() {
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        // An unknown hit type with no extra stands for a press on plain text.
        shadowOf(browser.webView).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.UNKNOWN_TYPE, null));

        longPress(browser.webView);
        shadowOf(Looper.getMainLooper()).idle();
        // No dialog at all may appear, not even an empty menu.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
