// Stand-in for an internal class of the Open Measurement SDK bundled with Amazon ads, which no
// registry serves. The app's R8-merged runnables (com/amazon/device/ads/*_2,
// app.ui.DispatchRunnable) call it only in cases the app never selects. It does nothing.
package com.iab.omid.library.amazon.adsession;

public enum FriendlyObstructionPurpose {
}
