// Stand-in for an internal class of the Amazon Publisher Services SDK, which no registry serves.
// The app's R8-merged runnables (com/amazon/device/ads/*_2, app.ui.DispatchRunnable) call it only
// in cases the app never selects. It does nothing.
package com.amazon.device.ads;

import android.view.View;

public class DTBAdMRAIDBannerController {
    public static void p(DTBAdMRAIDBannerController controller) {
    }

    public static void q(DTBAdMRAIDBannerController controller, View bannerView) {
    }
}
