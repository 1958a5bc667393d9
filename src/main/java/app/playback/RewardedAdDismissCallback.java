/*
 * Watches a shown rewarded ad through the Google Mobile Ads full-screen callback. It clears the
 * fragment's rewardedAd whenever the ad fails to show or is dismissed. After a dismissal it also
 * starts loading the next ad, and RewardedAdLoadHandler stores the new ad on the fragment when it
 * arrives.
 */
package app.playback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

import app.playback.EpisodeFragment.StreamListAdapter;

public final class RewardedAdDismissCallback extends FullScreenContentCallback {
    public final StreamListAdapter owner;

    public RewardedAdDismissCallback(StreamListAdapter adapter) {
        owner = adapter;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // Clearing the reference means a failed ad is not shown again. No reload is started on
        // this path.
        owner.fragment.rewardedAd = null;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        StreamListAdapter streamListAdapter = owner;
        // The used ad is cleared before the new load begins, so rewardedAd stays null until
        // RewardedAdLoadHandler.onAdLoaded sets it.
        streamListAdapter.fragment.rewardedAd = null;
        // Preload the next rewarded ad once the current one is closed
        EpisodeFragment fragment = streamListAdapter.fragment;
        AdRequest request = new AdRequest.Builder().build();
        // The ad unit id comes from the current config each time, so a config change applies to
        // the next load.
        String adUnitId = fragment.configStore.loadConfig().getAdUnitIdRewarded();
        RewardedAdLoadHandler loadHandler = new RewardedAdLoadHandler(streamListAdapter);
        RewardedAd.load(fragment.activity, adUnitId, request, loadHandler);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
