/*
 * Reacts to LevelPlay rewarded-video events for a single media item. Only the reward event acts:
 * it routes by placementType to the matching play method of the episode callbacks. All other
 * events, including show failures and unavailability, are empty handlers.
 */
package app.listeners;

import app.playback.EpisodeFragment;

import com.seldelio.plus.data.local.entity.Media;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

public final class RewardedPlacementListener implements LevelPlayRewardedVideoListener {
   public final EpisodeFragment.EpisodeCallbacks host;
   public final String placementType;
   public final Media media;

   /**
    * placementType must be "streaming", "anime", "movie" or "serie", or the reward callback
    * throws.
    */
   public RewardedPlacementListener(Media media, String placementType, EpisodeFragment.EpisodeCallbacks host) {
      this.host = host;
      this.placementType = placementType;
      this.media = media;
   }

   @Override public final void onAdAvailable(AdInfo adInfo) {}

   @Override public final void onAdClicked(Placement placement, AdInfo adInfo) {}

   @Override public final void onAdClosed(AdInfo adInfo) {}

   @Override public final void onAdOpened(AdInfo adInfo) {}

   @Override public final void onAdRewarded(Placement placement, AdInfo adInfo) {
      String type = this.placementType;
      Media media = this.media;
      EpisodeFragment.EpisodeCallbacks host = this.host;
      // Opens the rewarded content for the kind of media the ad was shown for
      switch (type) {
      case "streaming":
         host.playStreaming(media);
         break;
      case "anime":
         host.playAnime(media);
         break;
      case "movie":
         host.playMovie(media);
         break;
      case "serie":
         host.playSerie(media);
         break;
      // An unknown type throws IllegalStateException from inside the ad SDK's reward callback, and
      // no content is started.
      default:
         throw new IllegalStateException("Unexpected value: " + type);
      }

   }

   /**
    * A failed show starts nothing, because only onAdRewarded calls host.
    */
   @Override public final void onAdShowFailed(IronSourceError error, AdInfo adInfo) {}

   @Override public final void onAdUnavailable() {}
}
