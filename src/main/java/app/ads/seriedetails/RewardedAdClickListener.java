/*
 * On click, shows a rewarded or interstitial ad from the network named in the loaded config. Each
 * network is wired to a listener built with the activity and the episode, and the dialog is then
 * dismissed. A null or unmatched network name shows no ad, but the dialog is still dismissed.
 */
package app.ads.seriedetails;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import app.listeners.VungleLoadListener;
import com.applovin.impl.y00;
import com.appodeal.ads.Appodeal;
import com.seldelio.plus.data.model.episode.LatestEpisodes;
import com.seldelio.plus.ui.seriedetails.EpisodeAdLoadListener;
import com.seldelio.plus.ui.seriedetails.EpisodeDetailsActivity;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import callbacks.EpisodeAppodealCallback;

public final class RewardedAdClickListener implements View.OnClickListener {

    public final LatestEpisodes episode;
    public final Dialog dialog;
    public final EpisodeDetailsActivity activity;

    public RewardedAdClickListener(EpisodeDetailsActivity activity, LatestEpisodes episodes, Dialog dialog) {
        this.activity = activity;
        this.episode = episodes;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String adNetwork = activity.settingsProvider.loadConfig().getDefaultRewardedNetwork();
        // The switch runs only for a non-null name, because switching on a null String throws
        // NullPointerException. Names are matched exactly, including case.
        if (adNetwork != null) {
            switch (adNetwork) {

                case "Vungle":

                    // Vungle: a load is requested and play is called straight after with the
                    // episode listener; play does not wait for the load result.
                    Vungle.loadAd(activity.settingsProvider.loadConfig().getVungleRewardPlacementName(), new VungleLoadListener());
                    Vungle.playAd(activity.settingsProvider.loadConfig().getVungleRewardPlacementName(), new AdConfig(), new EpisodeVungleAdListener(activity, episode));

                    break;
                case "Ironsource":

                    // IronSource: the episode listener is registered after the show call.
                    IronSource.showRewardedVideo(activity.settingsProvider.loadConfig().getIronsourceRewardPlacementName());
                    IronSource.setLevelPlayRewardedVideoListener(new EpisodeRewardedVideoListener(activity, episode));

                    break;
                case "UnityAds":

                    // UnityAds: only a load is started here, and EpisodeAdLoadListener receives
                    // its outcome.
                    UnityAds.load(activity.settingsProvider.loadConfig().getUnityRewardPlacementId(),new EpisodeAdLoadListener(activity,episode));
                    break;
                case "Admob":

                    // AdMob: a missing ad only shows a toast. Otherwise the full-screen callback
                    // is attached before show, so it is in place when display begins.
                    if (activity.rewardedAd == null) {
                        Toast.makeText(activity, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT)
                                .show();
                    }else {
                        activity.rewardedAd.setFullScreenContentCallback(new EpisodeAdCallback(activity));

                        activity.rewardedAd.show(activity, new y00(activity, episode));
                    }
                    break;
                case "Facebook":

                    // Facebook: an interstitial is created and loaded with a listener that also
                    // receives the ad instance.
                    InterstitialAd facebookInterstitialAd = new InterstitialAd(activity, activity.settingsProvider.loadConfig().getAdUnitIdFacebookInterstitialAudience());
                    final EpisodeInterstitialAdListener interstitialAdListener = new EpisodeInterstitialAdListener(activity, facebookInterstitialAd, episode);
                    facebookInterstitialAd.loadAd(facebookInterstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());

                    break;
                case "Appodeal":

                    // Appodeal: the episode callbacks are set after show is called.
                    Appodeal.show(activity, Appodeal.REWARDED_VIDEO);
                    Appodeal.setRewardedVideoCallbacks(new EpisodeAppodealCallback(activity, episode));

                    break;
            }
        }

        // Runs on every path, including an unmatched name and a missing AdMob ad.
        dialog.dismiss();
    }

}
