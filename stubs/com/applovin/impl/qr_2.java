// Stand-in for an internal class of the AppLovin SDK, which no registry serves. The app's R8-merged
// runnables (com/amazon/device/ads/*_2, app.ui.DispatchRunnable) call it only in cases the app
// never selects. It does nothing.
package com.applovin.impl;

import com.applovin.impl.sdk.network.e_2;
import com.applovin.sdk.AppLovinPostbackListener;

public class qr_2 {
    public static void b(qr_2 service, e_2 request, AppLovinPostbackListener listener) {
    }
}
