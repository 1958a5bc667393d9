// Stand-in for an internal class of the AppLovin SDK, which no registry serves. The app's R8-merged
// runnable app.ui.DispatchRunnable calls it only in a case the app never selects. It does nothing.
package com.applovin.impl;

public class hl_2 {
    public static void b(hl_2 ad) {
    }
}
