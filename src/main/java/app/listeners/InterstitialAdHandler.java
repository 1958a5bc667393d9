/*
 * Shows a full-screen interstitial as soon as it loads. When the user dismisses it, it resumes the
 * flow that asked for the ad through the callbacks object. The type, episode and index captured at
 * construction decide which callback runs.
 */
package app.listeners;

import com.seldelio.plus.data.model.episode.LatestEpisodes;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class InterstitialAdHandler implements InterstitialAdListener {
    public final EpisodeAdsAdapter.EpisodeAdCallback callbacks;
    public final InterstitialAd ad;
    public final String type;
    public final LatestEpisodes episode;
    public final int index;

    public InterstitialAdHandler(EpisodeAdsAdapter.EpisodeAdCallback callbacks, InterstitialAd ad, String type, LatestEpisodes episode, int index) {
        this.callbacks = callbacks;
        this.ad = ad;
        this.type = type;
        this.episode = episode;
        this.index = index;
    }

    public final void onAdClicked(Ad ad) {
    }

    public final void onAdLoaded(Ad ad) {
        // Showing from inside onAdLoaded means the ad appears only after a successful load; an
        // error leaves the flow unresumed.
        this.ad.show();
    }

    public final void onError(Ad ad, AdError adError) {
    }

    public final void onInterstitialDismissed(Ad ad) {
        // Only the exact string "serie" takes the series path with the episode index; any other
        // type goes to the movie callback.
        if (this.type.equals("serie")) {
            this.callbacks.onSeriesAdDone(this.episode, this.index);
        } else {
            this.callbacks.onMovieAdDone(this.episode);
        }
    }

    public final void onInterstitialDisplayed(Ad ad) {
    }

    public final void onLoggingImpression(Ad ad) {
    }
}
