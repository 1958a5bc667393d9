/*
 * Vungle load callback that ignores both a finished load and an error, so loading with it triggers
 * no follow-up.
 */
package app.listeners;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleAdLoadListener2 implements LoadAdCallback {
    @Override
    public final void onAdLoad(String paramString) {
    }

    @Override
    public final void onError(String paramString, VungleException paramVungleException) {
    }
}
