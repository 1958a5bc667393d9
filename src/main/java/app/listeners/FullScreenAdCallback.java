/*
 * Follows a full-screen ad's lifecycle for an episode fragment. When the ad is dismissed or fails
 * to show, the fragment's fullScreenAd is set to null. Only a dismissal also calls reloadAd on the
 * owner, so a failed show leaves no ad loading.
 */
package app.listeners;

import app.playback.EpisodeFragment;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final EpisodeFragment.EpisodeCallbacks owner;

    public FullScreenAdCallback(EpisodeFragment.EpisodeCallbacks owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        EpisodeFragment.EpisodeCallbacks episodeCallbacks = this.owner;
        episodeCallbacks.fragment.fullScreenAd = null;
        episodeCallbacks.reloadAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        this.owner.fragment.fullScreenAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
