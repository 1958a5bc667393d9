package moviedetailsui;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;

/**
 * The movie screen's Facebook interstitial in place of a rewarded ad: shown once loaded; when the
 * user closes it the movie's streams load.
 */
public final class EpisodeHost implements InterstitialAdListener {
    public final MovieDetailsActivity activity;
    public final InterstitialAd interstitialAd;
    /** The flag the reward button was built with (the screen's isAdEnabled). */
    public final boolean adEnabled;
    public final Media media;

    public EpisodeHost(MovieDetailsActivity activity, InterstitialAd interstitialAd, boolean adEnabled, Media media) {
        this.activity = activity;
        this.interstitialAd = interstitialAd;
        this.adEnabled = adEnabled;
        this.media = media;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        interstitialAd.show();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        activity.onLoadStream(media);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
