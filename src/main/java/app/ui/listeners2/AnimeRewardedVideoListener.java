/*
 * Resumes loading an anime's playback sources once a rewarded video has been watched to the end.
 * Only onRewardedVideoFinished does anything: it hands the stored history entry and media to
 * AnimeDetailsActivity.loadSources. Load failures, show failures, closes and expiry are left
 * empty, so on those paths no sources are loaded.
 */
package app.ui.listeners2;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity;

public final class AnimeRewardedVideoListener implements RewardedVideoCallbacks {

    public final AnimeDetailsActivity activity;
    public final History history;
    public final Media media;

    /**
     * The arguments come in the order history, media, activity, which is not the order of the
     * fields.
     */
    public AnimeRewardedVideoListener(History history, Media media, AnimeDetailsActivity activity) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        activity.loadSources(history, media);
    }

    @Override
    public void onRewardedVideoLoaded(boolean b) {

    }

    @Override
    public void onRewardedVideoFailedToLoad() {

    }

    @Override
    public void onRewardedVideoShown() {

    }

    @Override
    public void onRewardedVideoShowFailed() {

    }

    @Override
    public void onRewardedVideoClicked() {

    }

    @Override
    public void onRewardedVideoClosed(boolean b) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }
}
