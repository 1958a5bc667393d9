// Stand-in for an internal class of the MobileFuse SDK, which no registry serves. The app's
// R8-merged runnables (com/amazon/device/ads/*_2, app.ui.DispatchRunnable) call it only in cases
// the app never selects. It does nothing.
package com.mobilefuse.sdk;

public class MobileFuseOmniAd {
    public static void c(MobileFuseOmniAd ad) {
    }

    public static void d(MobileFuseOmniAd ad, Position position) {
    }

    public enum Position {
    }
}
