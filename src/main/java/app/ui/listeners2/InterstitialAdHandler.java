/*
 * Shows an interstitial ad as soon as it loads. When the user dismisses it, the handler loads
 * playback sources for the stored history entry and media through
 * AnimeDetailsActivity.loadSources. onError is empty, so a failed ad load never reaches
 * loadSources here.
 */
package app.ui.listeners2;

import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class InterstitialAdHandler implements InterstitialAdListener {
    public final AnimeDetailsActivity activity;
    public final InterstitialAd interstitialAd;
    public final History history;
    public final Media media;

    public InterstitialAdHandler(AnimeDetailsActivity activity, InterstitialAd interstitialAd, History history, Media media) {
        this.activity = activity;
        this.interstitialAd = interstitialAd;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // show is called on the stored field, not on the ad argument. The handler therefore has to
        // be attached to that same InterstitialAd.
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        activity.loadSources(history, media);
    }

}
