/*
 * Drives a Facebook Audience Network interstitial placed before playback sources are fetched for a
 * series item. The ad is shown as soon as it loads. Dismissing it calls the activity's
 * fetchPlaybackSources with the stored history and media. Errors, clicks, display and impressions
 * take no action, so a failed load never reaches fetchPlaybackSources through this listener.
 */
package app.ads.seriedetails;

import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class InterstitialDismissListener implements InterstitialAdListener {
    public final History history;
    public final Media media;
    public final InterstitialAd ad;
    public final SerieDetailsActivity activity;

    public InterstitialDismissListener(SerieDetailsActivity activity, InterstitialAd ad,History history,Media media) {
        this.activity = activity;
        this.ad = ad;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onAdClicked(Ad ad) {

    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Shows the stored ad instance rather than the Ad argument passed to the callback.
        this.ad.show();
    }

    @Override
    public final void onError(Ad ad, AdError error) {

    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        SerieDetailsActivity activity = this.activity;
        int noValue = SerieDetailsActivity.NO_VALUE;
        activity.fetchPlaybackSources(history,media);
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public final void onLoggingImpression(Ad ad) {

    }
}
