/*
 * Accepts Vungle ad-load callbacks and does nothing with them, so neither a loaded placement nor a
 * load error has any effect.
 */
package app.listeners;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleAdLoadListener implements LoadAdCallback {
    @Override // com.vungle.warren.LoadAdCallback
    public final void onAdLoad(String str) {
    }

    @Override // com.vungle.warren.LoadAdCallback
    public final void onError(String str, VungleException vungleException) {
    }
}
