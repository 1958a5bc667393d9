package moviedetailsui;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;

/**
 * The movie screen's AdMob rewarded ad once shown: when it closes the used ad is dropped and the
 * next one requested, so the reward button has one again.
 */
public final class AdmobFullScreenCallback extends FullScreenContentCallback {
    public final MovieDetailsActivity activity;

    public AdmobFullScreenCallback(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.admobRewardedAd = null;
        activity.loadRewardedAd();
    }
}
