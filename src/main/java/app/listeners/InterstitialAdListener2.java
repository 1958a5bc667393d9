/*
 * Runs an Audience Network interstitial that comes before opening an episode. The ad is shown as
 * soon as it loads, and closing it calls openEpisode on the owner with the stored episode, so the
 * episode opens only after the ad has been seen.
 */
package app.listeners;

import com.seldelio.plus.data.model.episode.LatestEpisodes;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class InterstitialAdListener2 implements InterstitialAdListener {
    public final SeriesDetailsFragment.EpisodeDownloadManager owner;
    public final InterstitialAd ad;
    public final LatestEpisodes episodes;

    public InterstitialAdListener2(SeriesDetailsFragment.EpisodeDownloadManager owner, InterstitialAd ad, LatestEpisodes episodes) {
        this.owner = owner;
        this.ad = ad;
        this.episodes = episodes;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Shows the InterstitialAd held in the field, not the Ad passed as the argument.
        this.ad.show();
    }

    /**
     * Errors are ignored, so when the ad fails this listener never calls openEpisode.
     */
    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        this.owner.openEpisode(this.episodes);
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
