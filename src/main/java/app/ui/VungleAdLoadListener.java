/*
 * Load callback that plays an interstitial as soon as one loads. It uses the placement name from
 * ConfigStore's config rather than the placementId it is given, and sends play events to a new
 * VungleAdPlayListener. Load errors are ignored.
 */
package app.ui;

import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import od.ConfigStore;

public final class VungleAdLoadListener implements LoadAdCallback {
    public final ConfigStore adConfigProvider;

    public VungleAdLoadListener(ConfigStore adConfigProvider) {
        this.adConfigProvider = adConfigProvider;
    }

    @Override
    public void onAdLoad(String placementId) {
        Vungle.playAd(adConfigProvider.loadConfig().getVungleInterstitialPlacementName(), new AdConfig(), new VungleAdPlayListener());
    }

    @Override
    public void onError(String placementId, VungleException exception) {
    }

}
