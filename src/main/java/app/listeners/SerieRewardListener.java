/*
 * Starts the stored episode through the ad callback when the user earns a Google Mobile Ads
 * reward. Type "serie" calls startSerieEpisode with the stored index, and any other type calls
 * startEpisode without it.
 */
package app.listeners;

import com.seldelio.plus.data.model.episode.LatestEpisodes;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class SerieRewardListener
        implements OnUserEarnedRewardListener {
    public final LatestEpisodes episode;
    public final int index;
    public final EpisodeListController.EpisodeAdCallback owner;
    public final String type;

    public SerieRewardListener(EpisodeListController.EpisodeAdCallback episodeAdCallback, String type, LatestEpisodes episodes, int n) {
        this.owner = episodeAdCallback;
        this.type = type;
        this.episode = episodes;
        this.index = n;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        EpisodeListController.EpisodeAdCallback episodeAdCallback = this.owner;
        // This is an exact, case-sensitive match, so "Serie" takes the startEpisode path; a null
        // type throws NullPointerException.
        boolean isSerie = this.type.equals("serie");
        LatestEpisodes latestEpisodes = this.episode;
        if (isSerie) {
            episodeAdCallback.startSerieEpisode(latestEpisodes, this.index);
        } else {
            episodeAdCallback.startEpisode(latestEpisodes);
        }
    }
}
