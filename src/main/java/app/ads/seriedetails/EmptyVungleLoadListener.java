/*
 * A Vungle load callback that ignores both a loaded placement and a load error, so a load can be
 * requested without reacting to its result.
 */
package app.ads.seriedetails;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class EmptyVungleLoadListener implements LoadAdCallback {

    @Override
    public void onAdLoad(String placementReferenceId) {
    }

    @Override
    public void onError(String placementReferenceId, VungleException exception) {
    }

}
