// Stand-in for an internal class of the InMobi SDK, which no registry serves. The app's R8-merged
// runnables (com/amazon/device/ads/*_2, app.ui.DispatchRunnable) call it only in cases the app
// never selects. It does nothing.
package com.inmobi.media;

import kotlin.jvm.functions.Function0;

public class c0_2 {
    public static void c(Function0 onComplete) {
    }
}
