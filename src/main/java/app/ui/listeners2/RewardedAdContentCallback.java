/*
 * Keeps AnimeDetailsActivity.rewardedAd in step with the full-screen ad's lifecycle. A failed show
 * clears the field. A dismissal clears it and at once requests a new rewarded ad with the
 * configured rewarded ad unit id. RewardedAdLoader stores that ad back into the field when it
 * arrives, so between dismissal and that load the field is null.
 */
package app.ui.listeners2;

import androidx.annotation.NonNull;

import com.seldelio.plus.ui.animes.AnimeDetailsActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class RewardedAdContentCallback extends FullScreenContentCallback {
    public final AnimeDetailsActivity activity;

    public RewardedAdContentCallback(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // Unlike a dismissal, a failed show does not request a replacement ad.
        activity.rewardedAd = null;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when ad is dismissed: drop the shown ad and load a new one.

        AnimeDetailsActivity activity = this.activity;
        activity.rewardedAd = null;
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(activity, activity.settingsProvider.loadConfig().getAdUnitIdRewarded(), adRequest, new RewardedAdLoader(activity));
    }
}
