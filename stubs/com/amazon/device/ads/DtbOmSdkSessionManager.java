// Stand-in for an internal class of the Amazon Publisher Services SDK, which no registry serves.
// The app's R8-merged runnables (com/amazon/device/ads/*_2, app.ui.DispatchRunnable) call it only
// in cases the app never selects. It does nothing.
package com.amazon.device.ads;

import android.content.Context;
import android.view.View;
import com.iab.omid.library.amazon.adsession.FriendlyObstructionPurpose;

public class DtbOmSdkSessionManager {
    public static void a(DtbOmSdkSessionManager manager) {
    }

    public static void b(DtbOmSdkSessionManager manager) {
    }

    public static void c(DtbOmSdkSessionManager manager, View rootView, FriendlyObstructionPurpose purpose) {
    }

    public static void e(DtbOmSdkSessionManager manager) {
    }

    public static void f(Context context) {
    }

    public static void g(DtbOmSdkSessionManager manager) {
    }

    public static void h(DtbOmSdkSessionManager manager) {
    }
}
