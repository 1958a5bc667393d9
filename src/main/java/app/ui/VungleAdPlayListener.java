/*
 * Play callback that VungleAdLoadListener creates for each ad it plays. Zeroing AppUtils.adCounter
 * on start is the same reset LevelPlayInterstitialAdapter makes when its ad opens, so the counter
 * restarts whichever ad source shows the ad.
 */
package app.ui;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Only onAdStart has an effect, resetting AppUtils.adCounter to 0. All other callbacks ignore the
 * event.
 */
public final class VungleAdPlayListener implements PlayAdCallback {
    @Override
    public void onAdStart(String placementId) {
        AppUtils.adCounter = 0;
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {

    }

    @Override
    public void onAdEnd(String placementId) {

    }

    @Override
    public void onAdClick(String placementId) {

    }

    @Override
    public void onAdLeftApplication(String placementId) {

    }

    @Override
    public void onError(String placementId, VungleException exception) {

    }

    @Override
    public void creativeId(String placementId) {

    }

    @Override
    public void onAdRewarded(String placementId) {

    }

    @Override
    public void onAdViewed(String placementId) {

    }

}
