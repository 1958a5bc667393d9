/*
 * Once Google Mobile Ads reports that the user earned a reward, the stored episode row fetches
 * links for the stored episode and index.
 */
package app.listeners;

import com.seldelio.plus.data.model.episode.LatestEpisodes;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardEarnedListener
        implements OnUserEarnedRewardListener {
    public final LatestEpisodes episode;
    public final int index;
    public final LatestEpisodesAdapter.EpisodeViewHolder owner;

    public RewardEarnedListener(LatestEpisodesAdapter.EpisodeViewHolder episodeViewHolder, LatestEpisodes episodes, int n) {
        this.owner = episodeViewHolder;
        this.episode = episodes;
        this.index = n;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // The reward's type and amount are ignored, so any earned reward triggers the fetch.
        owner.fetchEpisodeLinks(episode, index);
    }
}
