// Stand-in for an internal class of the ironSource SDK, which no registry serves. The app's
// R8-merged runnables (com/amazon/device/ads/*_2, app.ui.DispatchRunnable) call it only in cases
// the app never selects. It does nothing.
package com.ironsource;

import com.unity3d.mediation.LevelPlayInitListener;

public class ul_2$b {
    public static void b(LevelPlayInitListener listener, ib_2 error, mr_2 initListener) {
    }
}
