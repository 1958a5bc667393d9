// Stand-in for an internal class of the ironSource SDK, which no registry serves. The app's
// R8-merged runnables (com/amazon/device/ads/*_2, app.ui.DispatchRunnable) call it only in cases
// the app never selects. It does nothing.
package com.ironsource.lifecycle;

public class b_2 {
    public static void a(b_2 timer) {
    }

    public static void b(b_2 timer) {
    }

    public static void c(b_2 timer) {
    }

    public static void d(b_2 timer) {
    }

    public static void e(b_2 timer) {
    }
}
