/*
 * Runs a Facebook interstitial in front of an episode: the ad is shown as soon as it loads, and
 * the stored episode starts only when the user dismisses it. Clicks, impressions, the displayed
 * event and load errors all do nothing, so an error never starts playback from here.
 */
package app.ads.seriedetails;

import com.seldelio.plus.data.model.episode.LatestEpisodes;
import com.seldelio.plus.ui.seriedetails.EpisodeDetailsActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class EpisodeInterstitialAdListener implements InterstitialAdListener {
  public final EpisodeDetailsActivity activity;
  public final InterstitialAd interstitial;
  public final LatestEpisodes episode;

  public EpisodeInterstitialAdListener(EpisodeDetailsActivity episodeDetailsActivity, InterstitialAd interstitialAd, LatestEpisodes latestEpisodes) {
    this.activity=episodeDetailsActivity;
    this.interstitial=interstitialAd;
    this.episode=latestEpisodes;
  }

  @Override // com.facebook.ads.AdListener
  public final void onAdClicked(Ad ad) {
  }

  @Override // com.facebook.ads.AdListener
  public final void onAdLoaded(Ad ad) {
    // The interstitial passed in must be the one this listener was attached to, since that is the
    // one shown.
    this.interstitial.show();
  }

  @Override // com.facebook.ads.AdListener
  public final void onError(Ad ad, AdError adError) {
  }

  @Override // com.facebook.ads.InterstitialAdListener
  public final void onInterstitialDismissed(Ad ad) {
    EpisodeDetailsActivity episodeDetailsActivity=this.activity;
    int i2=EpisodeDetailsActivity.REQUEST_CODE;
    // Playback of the stored episode waits for dismissal, so it starts after the ad has left the
    // screen.
    episodeDetailsActivity.playEpisode(this.episode);
  }

  @Override // com.facebook.ads.InterstitialAdListener
  public final void onInterstitialDisplayed(Ad ad) {
  }

  @Override // com.facebook.ads.AdListener
  public final void onLoggingImpression(Ad ad) {
  }
}
