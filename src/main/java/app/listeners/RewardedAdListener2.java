/*
 * Listens to an AppLovin MAX rewarded ad shown before playing a media item. When the video
 * completes, it dispatches to the EpisodeCallbacks play method matching type. When the ad is
 * displayed, it asks the fragment's MaxRewardedAd to load the next one. Load, click, hide, failure
 * and reward events do nothing.
 */
package app.listeners;

import app.playback.EpisodeFragment;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.seldelio.plus.data.local.entity.Media;

public final class RewardedAdListener2 implements MaxRewardedAdListener {
    public final EpisodeFragment.EpisodeCallbacks callback;
    public final String type;
    public final Media media;

    public RewardedAdListener2(Media media, String type, EpisodeFragment.EpisodeCallbacks callback) {
        this.callback = callback;
        this.type = type;
        this.media = media;
    }

    @Override
    public void onAdLoaded(@NonNull MaxAd ad) {

    }


    @Override
    public void onAdDisplayFailed(@NonNull MaxAd ad, @NonNull MaxError error) {

    }


    @Override
    public void onAdDisplayed(@NonNull MaxAd ad) {
        // Préchargement de la pub suivante pour la prochaine session
        callback.fragment.maxRewardedAd.loadAd();
    }

    @Override
    public void onAdClicked(@NonNull MaxAd ad) {
    }

    @Override
    public void onAdHidden(@NonNull MaxAd ad) {
    }


    @Override
    public void onRewardedVideoStarted(@NonNull MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {

    }

    /**
     * Playback is tied to video completion, not to onUserRewarded. Accepted types are "streaming",
     * "movie", "serie" and "anime"; for example, "serie" calls playSerie(media). Any other string
     * throws IllegalStateException from inside this SDK callback.
     */
    @Override
    public void onRewardedVideoCompleted(@NonNull MaxAd ad) {
        // Cette méthode est appelée une fois que la vidéo récompensée est terminée
        // Lance le contenu correspondant au type
        switch (type) {
            case "streaming":
                callback.playStreaming(media);
                break;
            case "movie":
                callback.playMovie(media);
                break;
            case "serie":
                callback.playSerie(media);
                break;
            case "anime":
                callback.playAnime(media);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + type);
        }
    }

    @Override
    public void onUserRewarded(@NonNull MaxAd ad, @NonNull MaxReward reward) {
    }

}
