package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.seldelio.plus.R;
import com.seldelio.plus.data.model.episode.LatestEpisodes;

import app.ui.AppUtils;

/**
 * "Watch an ad to play" in a latest episode's subscribe sheet: shows the rewarded ad of the network
 * named in the settings (default_rewarded_network); once it is earned, the episode's links are
 * fetched (the row's reward listeners). The sheet is dismissed whichever network it is.
 */
public final class WatchAdsClickListener implements View.OnClickListener {
    public final int position;
    public final Dialog dialog;
    public final LatestEpisodes episode;
    public final LatestEpisodesAdapter.EpisodeViewHolder holder;

    public WatchAdsClickListener(int position, Dialog dialog, LatestEpisodes episode,
            LatestEpisodesAdapter.EpisodeViewHolder holder) {
        this.position = position;
        this.dialog = dialog;
        this.episode = episode;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        LatestEpisodesAdapter adapter = holder.adapter;
        String network = adapter.config.loadConfig().getDefaultRewardedNetwork();
        if (adapter.activity.getString(R.string.admob).equals(network)) {
            // The row keeps one AdMob rewarded ad loaded (loadRewardedAd); without it only a toast.
            if (adapter.googleRewardedAd == null) {
                AppUtils.showToast(adapter.activity.getApplicationContext(), "The rewarded ad wasn't ready yet");
            } else {
                adapter.googleRewardedAd.show(adapter.activity, new RewardEarnedListener(holder, episode, position));
            }
        } else if (adapter.activity.getString(R.string.ironsource).equals(network)) {
            IronSource.showRewardedVideo();
            IronSource.setLevelPlayRewardedVideoListener(new IronSourceRewardListener(holder, episode, position));
        } else if (adapter.activity.getString(R.string.appodeal).equals(network)) {
            Appodeal.show(adapter.activity, Appodeal.REWARDED_VIDEO);
            Appodeal.setRewardedVideoCallbacks(new RewardedVideoEpisodeCallback(holder, episode, position));
        }
        dialog.dismiss();
    }
}
