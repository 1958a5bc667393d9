/*
 * Shows a Facebook Audience Network interstitial as soon as it loads. When the viewer dismisses
 * it, the media plays through the EpisodeFragment callback method chosen by type. Load errors are
 * ignored, so if the ad never loads or fails, nothing plays.
 */
package app.listeners;

import app.playback.EpisodeFragment;

import com.seldelio.plus.data.local.entity.Media;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final EpisodeFragment.EpisodeCallbacks listener;
    /**
     * The same ad this listener is attached to; onAdLoaded shows it.
     */
    public final InterstitialAd ad;
    public final String type;
    public final Media media;

    public FacebookInterstitialListener(EpisodeFragment.EpisodeCallbacks episodeListHolder, InterstitialAd interstitialAd, String type, Media media) {
        this.listener = episodeListHolder;
        this.ad = interstitialAd;
        this.type = type;
        this.media = media;
    }

    @Override
    public final void onAdClicked(Ad ad2) {

    }

    @Override
    public final void onAdLoaded(Ad ad2) {
        ad.show();
    }

    @Override
    public final void onError(Ad ad2, AdError adError) {

    }

    @Override
    public final void onInterstitialDismissed(Ad ad2) {
        // Same mapping as the rewarded-video listeners: "movie" calls playMovie(media). An unknown
        // type throws IllegalStateException after the ad has already been dismissed.
        switch (type) {
            case "streaming":
                listener.playStreaming(media);
                break;
            case "anime":
                listener.playAnime(media);
                break;
            case "movie":
                listener.playMovie(media);
                break;
            case "serie":
                listener.playSerie(media);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + type);
        }
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad2) {

    }

    @Override
    public final void onLoggingImpression(Ad ad2) {

    }
}
