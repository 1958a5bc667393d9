/*
 * Vungle load callback whose success and error methods are both empty, so a load through it
 * reports no result to the app.
 */
package app.listeners;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleLoadListener implements LoadAdCallback {
    @Override
    public final void onAdLoad(String placement) {
    }

    @Override
    public final void onError(String placement, VungleException exception) {
    }
}
