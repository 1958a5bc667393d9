package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.seldelio.plus.R;
import com.seldelio.plus.data.model.episode.LatestEpisodes;

import app.ui.AppUtils;

/**
 * "Watch an ad to play" in a latest episode's subscribe sheet: shows the rewarded ad of the network
 * named in the settings (default_rewarded_network: AdMob, AppLovin, Unity, Audience Network,
 * ironSource or Appodeal); once it is earned, the episode's links are fetched (the row's reward
 * listeners). The sheet is dismissed whichever network it is.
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
                // Once closed, the ad is dropped and the next one loaded.
                adapter.googleRewardedAd.setFullScreenContentCallback(new RewardedInterstitialCallback(holder));
                adapter.googleRewardedAd.show(adapter.activity, new RewardEarnedListener(holder, episode, position));
            }
        } else if (adapter.activity.getString(R.string.applovin).equals(network)) {
            // The row's MAX rewarded ad, loaded at the first bind; the listener is set either way.
            if (adapter.maxRewardedAd.isReady()) {
                adapter.maxRewardedAd.showAd();
            }
            adapter.maxRewardedAd.setListener(new EpisodeRewardAdListener(holder, episode, position));
        } else if (adapter.activity.getString(R.string.unityads).equals(network)) {
            // Unity is only asked to load here; its listener shows the ad once it has loaded.
            UnityAds.load(adapter.config.loadConfig().getUnityRewardPlacementId(), new UnityAdLoadListener2(holder, episode, position));
        } else if (adapter.activity.getString(R.string.facebook).equals(network)) {
            // A new Audience Network interstitial on each click; its listener shows it once loaded.
            InterstitialAd interstitialAd = new InterstitialAd(adapter.activity, adapter.config.loadConfig().getAdUnitIdFacebookInterstitialAudience());
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                    .withAdListener(new InterstitialEpisodeListener(holder, interstitialAd, episode, position)).build());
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
