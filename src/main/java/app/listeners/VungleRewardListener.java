/*
 * Once a Vungle ad loads, plays the rewarded placement named in the fragment's loaded config. When
 * the ad ends through the three-argument callback, the content matching placementType is started
 * on the episode callbacks. The one-argument end callback instead loads the next rewarded ad with
 * a VungleLoadListener. Load errors and the other play events do nothing.
 */
package app.listeners;

import app.playback.EpisodeFragment;

import com.seldelio.plus.data.local.entity.Media;
import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public final class VungleRewardListener implements LoadAdCallback {
   public final EpisodeFragment.EpisodeCallbacks host;
   public final String placementType;
   public final Media media;

   /**
    * placementType must be one of the four types handled in onAdEnd, or ending the ad throws.
    */
   public VungleRewardListener(Media media, String placementType, EpisodeFragment.EpisodeCallbacks host) {
      this.host = host;
      this.placementType = placementType;
      this.media = media;
   }

   @Override
   public final void onAdLoad(String placementId) {
      // The placement that plays is read from configStore.loadConfig() at this moment, each time
      // an ad loads.
      Vungle.playAd(this.host.fragment.configStore.loadConfig().getVungleRewardPlacementName(), new AdConfig(), new PlayAdCallback() {
         @Override
         public final void onAdEnd(String id) {
            // Preload the next rewarded ad
            Vungle.loadAd(VungleRewardListener.this.host.fragment.configStore.loadConfig().getVungleRewardPlacementName(), new VungleLoadListener());
         }

         @Override
         public final void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
            VungleRewardListener listener = VungleRewardListener.this;
            String type = listener.placementType;
            switch (type) {
            case "streaming":
               listener.host.playStreaming(listener.media);
               break;
            case "anime":
               listener.host.playAnime(listener.media);
               break;
            case "movie":
               listener.host.playMovie(listener.media);
               break;
            case "serie":
               listener.host.playSerie(listener.media);
               break;
            // Any type outside the four throws IllegalStateException from within Vungle's end
            // callback, so nothing plays.
            default:
               throw new IllegalStateException("Unexpected value: " + listener.placementType);
            }

         }
         @Override public final void onAdLeftApplication(String id) {}
         @Override public final void onAdRewarded(String id) {}
         @Override public final void onAdStart(String id) {}
         @Override public final void onAdViewed(String id) {}
         @Override public final void onError(String id, VungleException exception) {}
         @Override public final void creativeId(String id) {}
         @Override public final void onAdClick(String id) {}
      });
   }

   @Override
   public final void onError(String placementId, VungleException exception) {}
}
