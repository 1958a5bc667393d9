/*
 * Listens to a Facebook interstitial ad for one history entry. It shows the ad as soon as it has
 * loaded and saves the entry through the stream list adapter once the user dismisses it. Errors,
 * clicks and impressions are ignored, so a failed load never saves the entry.
 */
package app.playback;

import com.seldelio.plus.data.local.entity.History;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class FacebookInterstitialListener
        implements InterstitialAdListener {
    public final EpisodeFragment.StreamListAdapter handler;
    public final InterstitialAd ad;
    public final History history;

    public FacebookInterstitialListener(EpisodeFragment.StreamListAdapter handler, InterstitialAd ad, History history) {
        this.handler = handler;
        this.ad = ad;
        this.history = history;
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Shows the stored ad instance, not the ad parameter passed to the callback.
        this.ad.show();
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        // The save happens on dismissal only, after the interstitial has been shown.
        handler.saveHistory(history);
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
    }
}
