/*
 * Handles Vungle play callbacks for a rewarded ad placed before an episode. When the ad ends, the
 * three-argument onAdEnd opens or plays the episode whether or not it was watched to the end. It
 * then asks Vungle to load the next ad for the configured placement. All other callbacks are
 * empty.
 */
package app.ui.listeners2;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import app.model.show.Episode;

public final class VungleRewardListener implements PlayAdCallback {
    public final MovieDetailsFragment.SectionHolder host;
    public final boolean rewardPending;
    public final Episode source;
    public final int position;

    public VungleRewardListener(final MovieDetailsFragment.SectionHolder host, final boolean rewardPending, final Episode source, final int position) {
        this.host = host;
        this.rewardPending = rewardPending;
        this.source = source;
        this.position = position;
    }

    @Override
    public void onAdStart(final String placementId) {

    }

    @Override
    public void onAdEnd(final String placementId, final boolean watched, final boolean replay) {
        if (rewardPending) {
            host.openEpisode(source, position);
        } else {
            MovieDetailsFragment.playEpisode(host.fragment, source);
        }
        // Both load callbacks are empty, so a failed preload is ignored and the next ad play may
        // find nothing loaded.
        LoadAdCallback listener = new LoadAdCallback() {
            @Override
            public void onAdLoad(String placementId) {

            }

            @Override
            public void onError(String placementId, VungleException throwable) {

            }
        };
        // The placement name is read from configStore.loadConfig() on every call, so a config
        // change applies to the next preload.
        Vungle.loadAd(host.fragment.configStore.loadConfig().getVungleRewardPlacementName(), listener);
    }

    @Override
    public void onAdEnd(final String s) {

    }

    @Override
    public void onAdClick(final String s) {

    }

    @Override
    public void onAdRewarded(final String s) {

    }

    @Override
    public void onAdLeftApplication(final String s) {

    }

    @Override
    public void creativeId(final String s) {

    }

    @Override
    public void onAdViewed(final String s) {

    }

    @Override
    public void onError(final String s, final VungleException vungleException) {

    }
}
