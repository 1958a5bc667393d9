// Stand-in for an internal class of the Unity Ads SDK, which no registry serves. The app's
// R8-merged runnables (com/amazon/device/ads/*_2, app.ui.DispatchRunnable) call it only in cases
// the app never selects. It does nothing.
package com.unity3d.mediation;

public interface LevelPlayInitListener {
}
