/*
 * Starts the stored episode on the details activity when a Vungle ad finishes playing, through the
 * three-argument onAdEnd. Every other callback is left empty, including errors and the
 * single-argument onAdEnd, so that one method is the only path here that leads to playback.
 */
package app.ads.seriedetails;

import com.seldelio.plus.data.model.episode.LatestEpisodes;
import com.seldelio.plus.ui.seriedetails.EpisodeDetailsActivity;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public final class EpisodeVungleAdListener implements PlayAdCallback {
  public final EpisodeDetailsActivity activity;
  public final LatestEpisodes episode;

  public EpisodeVungleAdListener(EpisodeDetailsActivity episodeDetailsActivity, LatestEpisodes latestEpisodes) {
    this.activity=episodeDetailsActivity;
    this.episode=latestEpisodes;
  }

  @Override // com.vungle.warren.PlayAdCallback
  public final void creativeId(String str) {
  }

  @Override // com.vungle.warren.PlayAdCallback
  public final void onAdClick(String placementId) {
  }

  @Override // com.vungle.warren.PlayAdCallback
  public final void onAdEnd(String placementId, boolean z4, boolean z7) {
    // The two boolean arguments are not read, so the episode plays in every case that reaches this
    // method.
    EpisodeDetailsActivity episodeDetailsActivity=this.activity;
    int i2=EpisodeDetailsActivity.REQUEST_CODE;
    episodeDetailsActivity.playEpisode(this.episode);
  }

  @Override // com.vungle.warren.PlayAdCallback
  public final void onAdLeftApplication(String placementId) {
  }

  @Override // com.vungle.warren.PlayAdCallback
  public final void onAdRewarded(String placementId) {
  }

  @Override // com.vungle.warren.PlayAdCallback
  public final void onAdStart(String placementId) {
  }

  @Override // com.vungle.warren.PlayAdCallback
  public final void onAdViewed(String placementId) {
  }

  @Override // com.vungle.warren.PlayAdCallback
  public final void onError(String placementId, VungleException exception) {
  }

  /**
   * Unlike the three-argument form above, this overload does not start playback.
   */
  @Override // com.vungle.warren.PlayAdCallback
  public final void onAdEnd(String placementId) {
  }
}
