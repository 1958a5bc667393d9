/*
 * Vungle ad-load callback whose success and error handlers both do nothing when called.
 */
package app.listeners;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleReloadCallback implements LoadAdCallback {
    @Override public final void onAdLoad(String placementId) {
    }

    @Override public final void onError(String placementId, VungleException exc) {
    }
}
