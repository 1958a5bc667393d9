// Stand-in for an internal class of the Appodeal SDK, which no registry serves. The app's R8-merged
// runnables (com/amazon/device/ads/*_2, app.ui.DispatchRunnable) call it only in cases the app
// never selects. It does nothing.
package com.appodeal.ads;

import org.json.JSONObject;

public class l1_2 {
    public static void a(l1_2 ad) {
    }

    public static void a(l1_2 handler, JSONObject response) {
    }
}
