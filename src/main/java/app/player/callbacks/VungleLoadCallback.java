/*
 * Vungle load callback that ignores both outcomes: neither a successful load nor an error with its
 * exception triggers any action.
 */
package app.player.callbacks;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleLoadCallback implements LoadAdCallback {
    @Override
    public final void onAdLoad(String s) {
    }

    @Override
    public final void onError(String s, VungleException vungleException) {
    }

}
