/*
 * Satisfies the Vungle load-callback contract; the loaded and error notifications both return
 * without touching any app state.
 */
package app.ads.seriedetails;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class EmptyVungleAdListener2 implements LoadAdCallback {
    @Override
    public final void onAdLoad(String placementId) {

    }

    @Override
    public final void onError(String placementId, VungleException exception) {

    }
}
