/*
 * Called by the Google Mobile Ads SDK when the user earns a reward. watchAds chooses between
 * starting streams through the holder's after-reward path for the stored index and starting them
 * directly through the adapter for the episode.
 */
package app.ads.seriedetails;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.model.show.Episode;

public final class RewardListener implements OnUserEarnedRewardListener {
    public final MediaListAdapter.MediaViewHolder holder;
    public final boolean watchAds;
    public final Episode media;
    public final int index;

    public RewardListener(MediaListAdapter.MediaViewHolder holder, boolean watchAds, Episode media, int index) {
        this.holder = holder;
        this.watchAds = watchAds;
        this.media = media;
        this.index = index;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        Episode media = this.media;
        MediaListAdapter.MediaViewHolder holder = this.holder;
        if (watchAds) {
            holder.startStreamsAfterReward(media, this.index);
        } else {
            MediaListAdapter adapter = holder.adapter;
            // The direct path takes no index, so index is used only when watchAds is true.
            MediaListAdapter.startStreamsDirect(adapter, media);
        }
    }

}
