/*
 * Vungle load callback whose two methods are empty, so passing it reacts to neither a successful
 * load nor an error.
 */
package app.playback;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleLoadListener
        implements LoadAdCallback {
    public VungleLoadListener() {
    }

    @Override
    public final void onAdLoad(String str) {
    }

    @Override
    public final void onError(String str, VungleException vungleException) {
    }
}
