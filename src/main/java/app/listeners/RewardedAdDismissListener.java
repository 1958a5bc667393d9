/*
 * Opens the media that a Wortise rewarded ad was gating once the user closes the ad, then starts
 * loading the fragment's next rewarded ad. The stored type picks which EpisodeCallbacks opener
 * gets the Media. The other ad callbacks do nothing, so a failed load or show opens nothing here.
 */
package app.listeners;

import androidx.annotation.NonNull;

import app.playback.EpisodeFragment;

import com.seldelio.plus.data.local.entity.Media;
import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

public final class RewardedAdDismissListener
        implements RewardedAd.Listener {
    public final Media media;
    public final EpisodeFragment.EpisodeCallbacks owner;
    public final String type;

    public RewardedAdDismissListener(Media media, String type, EpisodeFragment.EpisodeCallbacks episodeListHolder) {
        this.owner = episodeListHolder;
        this.type = type;
        this.media = media;
    }

    @Override
    public final void onRewardedClicked(@NonNull RewardedAd ad) {
    }

    @Override
    public final void onRewardedCompleted(@NonNull RewardedAd ad, @NonNull Reward reward) {
    }

    @Override
    public final void onRewardedDismissed(@NonNull RewardedAd ad) {
        String string = this.type;
        Media media = this.media;
        EpisodeFragment.EpisodeCallbacks listHolder = owner;
        // A String switch hashes type first, so a null type throws NullPointerException; an
        // unknown one such as "tv" throws IllegalStateException and skips the reload below.
        switch (string) {
            default: {
                throw new IllegalStateException("Unexpected value: ".concat(string));
            }
            case "streaming": {
                listHolder.openStreaming(media);
                break;
            }
            case "anime": {
                listHolder.openAnime(media);
                break;
            }
            case "movie": {
                listHolder.openMovie(media);
                break;
            }
            case "serie": {
                listHolder.openSerie(media);
                break;
            }
        }
        // Runs only after one of the four known types matched.
        listHolder.fragment.wortiseRewardedAd.loadAd();
    }

    @Override
    public final void onRewardedFailedToLoad(@NonNull RewardedAd ad, @NonNull AdError error) {
    }

    @Override
    public final void onRewardedFailedToShow(@NonNull RewardedAd ad, @NonNull AdError error) {
    }

    @Override
    public final void onRewardedImpression(@NonNull RewardedAd ad) {
    }

    @Override
    public final void onRewardedLoaded(@NonNull RewardedAd ad) {
    }

    @Override
    public final void onRewardedShown(@NonNull RewardedAd ad) {
    }
}
