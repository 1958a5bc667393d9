/*
 * Runs when the user earns a reward from a rewarded ad, then starts the episode download in one of
 * two ways. With adRequired set it calls the holder's downloadEpisodeAfterAd with the episode and
 * its index. Otherwise it calls the fragment's static startEpisodeDownload with the episode alone.
 */
package app.ui.listeners2;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.model.show.Episode;
import app.ui.listeners2.EpisodeListFragment.EpisodeViewHolder;

public final class RewardedDownloadListener implements OnUserEarnedRewardListener {

    public final boolean adRequired;
    public final int index;
    public final Episode episode;
    public final EpisodeViewHolder section;

    public RewardedDownloadListener(EpisodeViewHolder section,
                             boolean adRequired, Episode episode, int index) {
        this.section = section;
        this.adRequired = adRequired;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        EpisodeListFragment parent = section.fragment;

        // The reward item's type and amount are not checked, so any earned reward leads to a
        // download.
        if (adRequired) section.downloadEpisodeAfterAd(episode, index);

        else EpisodeListFragment.startEpisodeDownload(parent, episode);
    }
}
