package moviedetailsui;

import app.ui.AppUtils;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;
import com.seldelio.plus.ui.moviedetails.UnityRewardedLoadListener;
import com.seldelio.plus.ui.moviedetails.VungleRewardedLoadCallback;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.Vungle;

/**
 * Shows the rewarded ad of the network named in the app settings. The dialog is dismissed
 * whichever branch runs, including when no network matches.
 */
public final class RewardAdClickListener
implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final Media media;
    public final boolean isDownload;
    public final Dialog dialog;

    public RewardAdClickListener(MovieDetailsActivity movieDetailsActivity, Media media, boolean isDownload, Dialog dialog) {
        this.activity = movieDetailsActivity;
        this.media = media;
        this.isDownload = isDownload;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The setting is compared against string resources, so it must equal one of those values
        // exactly. Any other value shows no ad.
        String network = this.activity.appConfig.loadConfig().getDefaultRewardedNetwork();
        if (this.activity.getString(R.string.applovin).equals(network)) {
            // The listener is attached even when the ad is not ready and nothing is shown.
            if (this.activity.appLovinRewardedAd.isReady()) {
                this.activity.appLovinRewardedAd.showAd();
            }
            this.activity.appLovinRewardedAd.setListener(new EpisodeWebCastListener(this.activity, this.isDownload, this.media));
        } else if (this.activity.getString(R.string.vungle).equals(network)) {
            // Vungle and Unity are only asked to load here, with a callback that carries the
            // activity, download flag and media.
            Vungle.loadAd(this.activity.appConfig.loadConfig().getVungleRewardedId(), new VungleRewardedLoadCallback(this.activity, this.isDownload, this.media));
        } else if (this.activity.getString(R.string.ironsource).equals(network)) {
            // The listener is set after the show call.
            IronSource.showRewardedVideo();
            IronSource.setLevelPlayRewardedVideoListener(new IronSourceRewardedListener(this.activity, this.isDownload, this.media));
        } else if (this.activity.getString(R.string.unityads).equals(network)) {
            UnityAds.load(this.activity.appConfig.loadConfig().getUnityRewardedId(), new UnityRewardedLoadListener(this.activity, this.isDownload, this.media));
        } else if (this.activity.getString(R.string.admob).equals(network)) {
            RewardedAd rewardedAd = this.activity.admobRewardedAd;
            // With no ad object the user gets a toast and no reward flow starts.
            if (rewardedAd == null) {
                AppUtils.showToast(this.activity.getApplicationContext(), "The rewarded ad wasn't ready yet");
            } else {
                // The full-screen callback is set before show so it is in place during display.
                rewardedAd.setFullScreenContentCallback(new AdmobFullScreenCallback(this.activity));
                this.activity.admobRewardedAd.show(this.activity, new AdmobRewardListener(this.activity, this.isDownload, this.media));
            }
        } else if (this.activity.getString(R.string.appodeal).equals(network)) {
            // 128 is Appodeal's rewarded video ad type
            Appodeal.show(this.activity, 128);
            Appodeal.setRewardedVideoCallbacks(new AppodealRewardedCallbacks(this.activity, this.isDownload, this.media));
        } else if (this.activity.getString(R.string.facebook).equals(network)) {
            // A new interstitial is built on every click and loaded with the listener passed in
            // its config.
            InterstitialAd interstitialAd = new InterstitialAd(this.activity, this.activity.appConfig.loadConfig().getFacebookInterstitialId());
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new EpisodeHost(this.activity, interstitialAd, this.isDownload, this.media)).build());
        } else if (this.activity.getString(R.string.wortise).equals(network)) {
            // Shown without a readiness check, unlike the AppLovin branch.
            this.activity.wortiseRewardedAd.showAd();
            this.activity.wortiseRewardedAd.setListener(new WortiseRewardedListener(this.activity, this.isDownload, this.media));
        }
        this.dialog.dismiss();
    }
}
