/*
 * Starts an episode when a Vungle ad finishes playing, then asks for the next rewarded ad so one
 * can be ready for a later tap. Only the three-argument onAdEnd acts; the single-argument form,
 * errors and the other events are ignored. The nested load callback ignores both load success and
 * failure.
 */
package app.listeners;

import com.seldelio.plus.data.model.episode.LatestEpisodes;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public final class VungleAdListener implements PlayAdCallback {
    /**
     * The row whose startEpisode runs the episode and whose adapter holds the settings with the
     * placement id.
     */
    public final LatestEpisodesAdapter.EpisodeViewHolder holder;
    public final LatestEpisodes episode;

    public VungleAdListener(LatestEpisodesAdapter.EpisodeViewHolder newsHorizontalHolder, LatestEpisodes episodesObj) {
        this.holder = newsHorizontalHolder;
        this.episode = episodesObj;
    }

    @Override
    public final void creativeId(String s) {
    }

    @Override
    public final void onAdClick(String s) {
    }

    @Override
    public final void onAdEnd(String s) {
    }

    /**
     * Both flags are ignored, so the episode starts however the ad ended.
     */
    @Override
    public final void onAdEnd(String s, boolean z, boolean z2) {
        LatestEpisodesAdapter.EpisodeViewHolder newsHorizontalHolder = this.holder;
        newsHorizontalHolder.startEpisode(episode);
        // Preload the next rewarded ad
        Vungle.loadAd(newsHorizontalHolder.outer.config.getSettings().getVungleRewardedId(), new VungleLoadListener());
    }

    @Override
    public final void onAdLeftApplication(String s) {
    }

    @Override
    public final void onAdRewarded(String s) {
    }

    @Override
    public final void onAdStart(String s) {
    }

    @Override
    public final void onAdViewed(String s) {
    }

    @Override
    public final void onError(String s, VungleException vungleException) {
    }

    /**
     * Passed to loadAd to fill the callback argument; it reacts to nothing.
     */
    public static final class VungleLoadListener implements LoadAdCallback {
        @Override
        public final void onAdLoad(String s) {
        }

        @Override
        public final void onError(String s, VungleException vungleException) {
        }
    }
}
