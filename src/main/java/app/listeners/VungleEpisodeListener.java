/*
 * Starts the stored episode once a Vungle ad ends, choosing the serie or plain start on the ad
 * callback by the stored type. Only the three-argument onAdEnd acts; the one-argument form and
 * every other callback are empty.
 */
package app.listeners;

import com.seldelio.plus.data.model.episode.LatestEpisodes;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleEpisodeListener
        implements PlayAdCallback {
    public final LatestEpisodes episode;
    public final int index;
    public final EpisodeListController.EpisodeAdCallback owner;
    public final String type;

    public VungleEpisodeListener(EpisodeListController.EpisodeAdCallback episodeAdCallback, String type, LatestEpisodes episodes, int n) {
        this.owner = episodeAdCallback;
        this.type = type;
        this.episode = episodes;
        this.index = n;
    }

    @Override
    public final void creativeId(String paramString) {
    }

    @Override
    public final void onAdClick(String paramString) {
    }

    @Override
    public final void onAdEnd(String paramString) {
    }

    @Override
    public final void onAdEnd(String paramString, boolean complete, boolean enoughViewed) {
        // Only the exact string "serie" passes the index on; a null type throws
        // NullPointerException.
        boolean isSerie = this.type.equals("serie");
        LatestEpisodes latestEpisodes = this.episode;
        EpisodeListController.EpisodeAdCallback episodeAdCallback = this.owner;
        if (isSerie) {
            episodeAdCallback.startSerieEpisode(latestEpisodes, this.index);
        } else {
            episodeAdCallback.startEpisode(latestEpisodes);
        }
    }

    @Override
    public final void onAdLeftApplication(String paramString) {
    }

    @Override
    public final void onAdRewarded(String paramString) {
    }

    @Override
    public final void onAdStart(String paramString) {
    }

    @Override
    public final void onAdViewed(String paramString) {
    }

    @Override
    public final void onError(String paramString, VungleException paramVungleException) {
    }
}
