// Stand-in for an internal class of the AppsFlyer SDK, which no registry serves. The app's
// R8-merged runnables (com/amazon/device/ads/*_2, app.ui.DispatchRunnable) call it only in cases
// the app never selects. It does nothing.
package com.appsflyer.internal;

public class AFh1nSDK {
    public static void c(AFh1nSDK appsFlyer, AFh1pSDK listener, Runnable callback) {
    }
}
