package moviedetailsui;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;

/**
 * Keeps the movie screen's AdMob rewarded ad once it has loaded; a failed load leaves null, so
 * loadRewardedAd may try again and the reward button finds no ad to show.
 */
public final class AdMobRewardedCallback extends RewardedAdLoadCallback {
    public final MovieDetailsActivity activity;

    public AdMobRewardedCallback(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        activity.admobRewardedAd = null;
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        activity.admobRewardedAd = rewardedAd;
    }
}
