/*
 * Shows an interstitial as soon as it loads and, once the user closes it, goes on to the episode
 * that was tapped. It either plays that episode through the section holder or opens it in the
 * fragment. Errors, clicks, impressions and display take no action.
 */
package app.ui.listeners2;

import app.model.show.Episode;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class InterstitialAdListenerAdapter implements InterstitialAdListener {
    public final MovieDetailsFragment.SectionHolder owner;
    public final InterstitialAd ad;
    public final boolean openPlayer;
    public final Episode item;
    public final int position;

    public InterstitialAdListenerAdapter(MovieDetailsFragment.SectionHolder sectionHolder, InterstitialAd interstitialAd, boolean openPlayer, Episode episode, int i) {
        this.owner = sectionHolder;
        this.ad = interstitialAd;
        this.openPlayer = openPlayer;
        this.item = episode;
        this.position = i;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // This shows the ad stored at construction, not the callback argument, so the listener has
        // to be attached to that same ad object.
        this.ad.show();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        // openPlayer and position were captured when the ad was requested: true plays the episode
        // at that position, and false hands the episode to MovieDetailsFragment.openEpisode.
        if (this.openPlayer) {
            this.owner.playEpisode(this.item, this.position);
        } else {
            MovieDetailsFragment.openEpisode(this.owner.fragment, this.item);
        }
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public final void onLoggingImpression(Ad ad) {

    }
}
