/*
 * Replaces the Google Cast framework's CastContext and SessionManager under Robolectric with
 * shadows that report no cast session and accept listeners without keeping them. With these in
 * place, screens that touch casting can be built in a JVM test. The context shadow hands out
 * SessionManager objects whose methods the second shadow takes over, and the series screen's test
 * lists both in its @Config.
 */
package com.seldelio.plus.ui.seriedetails;

import android.content.Context;
import android.view.KeyEvent;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * The cast framework as a phone without cast devices shows it. The real CastContext loads its
 * module from Google Play services, which a Robolectric host does not have.
 */
public final class NoCastDevice {

    /**
     * Only a holder for the two nested shadows; nothing creates it.
     */
    private NoCastDevice() {
    }

    @Implements(CastContext.class)
    public static class ShadowCastContext {
        /**
         * Filled on the first getSharedInstance call; every later call returns this same object.
         */
        private static CastContext instance;

        @Implementation
        protected static CastContext getSharedInstance(Context context) {
            if (instance == null) {
                // Shadow.newInstanceOf builds the object without running CastContext's
                // constructor.
                instance = Shadow.newInstanceOf(CastContext.class);
            }
            return instance;
        }

        @Implementation
        protected SessionManager getSessionManager() {
            // A new, uncached object on each call; its listener and session methods are the ones
            // ShadowSessionManager below takes over.
            return Shadow.newInstanceOf(SessionManager.class);
        }

        /**
         * The listener is dropped, so no cast state change is ever reported to the caller.
         */
        @Implementation
        protected void addCastStateListener(CastStateListener listener) {
        }

        @Implementation
        protected void removeCastStateListener(CastStateListener listener) {
        }

        @Implementation
        protected boolean onDispatchVolumeKeyEventBeforeJellyBean(KeyEvent event) {
            // false tells the caller that the cast framework did not handle the volume key.
            return false;
        }

        /** No cast route to offer: the toolbar's cast button stays hidden. */
        @Implementation
        protected androidx.mediarouter.media.MediaRouteSelector getMergedSelector() {
            return androidx.mediarouter.media.MediaRouteSelector.EMPTY;
        }
    }

    @Implements(SessionManager.class)
    public static class ShadowSessionManager {
        @Implementation
        protected <T extends com.google.android.gms.cast.framework.Session> void addSessionManagerListener(
                SessionManagerListener<T> listener, Class<T> sessionClass) {
        }

        @Implementation
        protected <T extends com.google.android.gms.cast.framework.Session> void removeSessionManagerListener(
                SessionManagerListener<T> listener, Class<T> sessionClass) {
        }

        @Implementation
        protected CastSession getCurrentCastSession() {
            // Null: no cast session is connected.
            return null;
        }
    }
}
