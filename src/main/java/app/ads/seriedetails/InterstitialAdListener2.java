/*
 * Listens to an Audience Network interstitial and plays an episode once the ad is dismissed. The
 * ad is shown as soon as it finishes loading. On dismissal, flag chooses between the holder's
 * reward path, which gets the episode and position, and the adapter's plain playEpisode. Errors,
 * clicks, displays and impressions are ignored, so an ad that fails to load never starts playback
 * from this listener.
 */
package app.ads.seriedetails;

import app.model.show.Episode;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class InterstitialAdListener2 implements InterstitialAdListener {
    public final MediaListAdapter.MediaViewHolder holder;
    public final InterstitialAd interstitial;
    public final boolean flag;
    public final Episode episode;
    public final int position;

    public InterstitialAdListener2(
            MediaListAdapter.MediaViewHolder holder,
            InterstitialAd interstitial,
            boolean flag,
            Episode episode,
            int position
    ) {
        this.holder = holder;
        this.interstitial = interstitial;
        this.flag = flag;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        boolean b = flag;
        MediaListAdapter.MediaViewHolder h = holder;
        Episode episode = this.episode;
        // When flag is true, playback goes through playAfterReward, which also receives the
        // position. When it is false, the static playEpisode is called with only the adapter and
        // the episode.
        if (b) {
            h.playAfterReward(episode, position);
        } else {
            MediaListAdapter.playEpisode(h.adapter, episode);
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The ad is shown directly from the load callback, so this listener is both the trigger
        // for showing the ad and the handler for its dismissal.
        interstitial.show();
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
