/*
 * Vungle load callback that ignores both the loaded and the failed outcome.
 */
package app.ads.seriedetails;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleNoOpLoadListener implements LoadAdCallback {
    @Override public void onAdLoad(String p) {}
    @Override public void onError(String p, VungleException e) {}
}
