/*
 * Receives the result of a rewarded-ad load started by RewardedAdDismissCallback and keeps it in
 * the fragment's rewardedAd field. A failed load leaves that field null.
 */
package app.playback;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.playback.EpisodeFragment.StreamListAdapter;

public final class RewardedAdLoadHandler extends RewardedAdLoadCallback {
    public final StreamListAdapter owner;

    public RewardedAdLoadHandler(StreamListAdapter adapter) {
        owner = adapter;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // Setting null on failure means the fragment has no ad until a later load succeeds.
        owner.fragment.rewardedAd = null;
    }

    @Override
    public final void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        StreamListAdapter streamListAdapter = owner;
        // A newly loaded ad replaces any reference already held.
        streamListAdapter.fragment.rewardedAd = rewardedAd;
    }
}
