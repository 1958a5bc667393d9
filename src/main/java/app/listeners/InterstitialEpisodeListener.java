/*
 * Shows a Facebook interstitial as soon as it loads, then, when the user dismisses it, asks the
 * episode row to fetch links for the stored episode and index.
 */
package app.listeners;

import com.seldelio.plus.data.model.episode.LatestEpisodes;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class InterstitialEpisodeListener
        implements InterstitialAdListener {
    public final InterstitialAd ad;
    public final LatestEpisodes episode;
    public final int index;
    public final LatestEpisodesAdapter.EpisodeViewHolder owner;

    public InterstitialEpisodeListener(LatestEpisodesAdapter.EpisodeViewHolder episodeViewHolder, InterstitialAd interstitialAd, LatestEpisodes episodes, int n) {
        this.owner = episodeViewHolder;
        this.ad = interstitialAd;
        this.episode = episodes;
        this.index = n;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        this.ad.show();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        // Fetching waits for dismissal, so the links load only after the ad is gone.
        owner.fetchEpisodeLinks(episode, index);
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
