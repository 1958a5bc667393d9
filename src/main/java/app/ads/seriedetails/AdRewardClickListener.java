/*
 * Click handler that works in one of two ways, chosen by mode. Mode 0 sends the first quality link
 * of an episode to AppUtils.openWebCaster and hides the dialog. Any other mode reads the default
 * rewarded network from the series details activity's config and asks that network's SDK to show
 * or load an ad. In most branches the History and Media go to a listener built for that network,
 * and the dialog is dismissed afterwards. The untyped source, items and media fields are cast
 * according to mode, so a caller must pass matching objects or the cast throws ClassCastException.
 */
package app.ads.seriedetails;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.listeners.VungleLoadListener;
import app.model.show.Episode;
import app.quality.QualityItem;
import od.ConfigStore;
import app.ui.AppUtils;

import com.applovin.impl.q00;
import com.appodeal.ads.Appodeal;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.ArrayList;

public final class AdRewardClickListener implements View.OnClickListener {
    public final int mode;
    public final Object source;
    public final Object items;
    public final Object media;
    public final Dialog dialog;

    public AdRewardClickListener(Object source, Object items, Object media, Dialog dialog, int mode) {
        this.mode = mode;
        this.source = source;
        this.items = items;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            // Mode 0 expects source to be a QualitySelectListener, items a list of QualityItem and media
            // an Episode. Only the first quality's link is used, so an empty list throws.
            case 0: {
                QualitySelectListener mediaItemHolder = (QualitySelectListener) source;
                CommentsController.AdRewardHandler holder = mediaItemHolder.holder;
                Context context = holder.owner.context;
                ArrayList qualities = (ArrayList) items;
                String name = ((QualityItem) qualities.get(0)).link;
                CommentsController.AdRewardHandler holder1 = mediaItemHolder.holder;
                ConfigStore configStore = holder1.owner.configStore;
                Episode item = (Episode) media;
                AppUtils.openWebCaster(context, name, item);
                dialog.hide();
                break;
            }
            default: {
                SerieDetailsActivity activity = (SerieDetailsActivity) source;
                // The network name is compared with string resources in order, and the first equal
                // one wins. A value matching none of them shows no ad, but the dialog is still
                // dismissed below.
                String rewardAdProvider = activity.settingsProvider.loadConfig().getDefaultRewardedNetwork();
                History history = (History) items;
                Media mediaItem = (Media) media;
                if (activity.getString(R.string.applovin).equals(rewardAdProvider)) {
                    // The ad is shown only if it has already loaded. The listener is set after
                    // showAd in either case, so when the ad isn't ready the click shows nothing
                    // and only replaces the listener.
                    if (activity.appLovinRewardedAd.isReady()) {
                        activity.appLovinRewardedAd.showAd();
                    }
                    activity.appLovinRewardedAd.setListener(new MaxRewardedListener(history, mediaItem, activity));
                } else if (activity.getString(R.string.vungle).equals(rewardAdProvider)) {
                    // A load is requested and then play is called for the same placement straight
                    // away. The play call does not wait for VungleLoadListener to report a
                    // finished load.
                    Vungle.loadAd(activity.settingsProvider.loadConfig().getVungleRewardPlacementName(), new VungleLoadListener());
                    Vungle.playAd(activity.settingsProvider.loadConfig().getVungleRewardPlacementName(), new AdConfig(), new VungleAdListener(history, mediaItem, activity));
                } else if (activity.getString(R.string.ironsource).equals(rewardAdProvider)) {
                    // The rewarded video is shown first and the LevelPlay listener is registered
                    // after it, using the configured placement name.
                    IronSource.showRewardedVideo(activity.settingsProvider.loadConfig().getIronsourceRewardPlacementName());
                    IronSource.setLevelPlayRewardedVideoListener(new WatchProgressRewardListener(history, mediaItem, activity));
                } else if (activity.getString(R.string.unityads).equals(rewardAdProvider)) {
                    UnityAds.show(activity, activity.settingsProvider.loadConfig().getUnityRewardPlacementId(), new UnityAdShowListener(history, mediaItem, activity));
                } else if (activity.getString(R.string.admob).equals(rewardAdProvider)) {
                    // The rewarded ad field stays null until an ad has been loaded into it. In
                    // that case the user only sees a toast and no reward listener is attached.
                    if (activity.googleRewardedAd == null) {
                        AppUtils.showToast(activity.getApplicationContext(), "The rewarded ad wasn't ready yet");
                    } else {
                        activity.googleRewardedAd.setFullScreenContentCallback(new FullScreenAdCallback(activity));
                        activity.googleRewardedAd.show(activity, new q00(activity, history, mediaItem));
                    }
                } else if (activity.getString(R.string.facebook).equals(rewardAdProvider)) {
                    // A new interstitial is created and loaded on every click. Nothing here calls
                    // show; the ad object, history and media are handed to
                    // InterstitialDismissListener through the load config.
                    InterstitialAd interstitialAd =  new InterstitialAd(activity, activity.settingsProvider.loadConfig().getAdUnitIdFacebookInterstitialAudience());
                    // Set a listener to get notified on changes or when the user interact with the ad.

                    InterstitialAd.InterstitialLoadAdConfig interstitialAdLoadConfig = interstitialAd
                            .buildLoadAdConfig()
                            .withAdListener(new InterstitialDismissListener(activity, interstitialAd, history, mediaItem))
                            .build();
                    interstitialAd.loadAd(
                            interstitialAdLoadConfig);
                } else if (activity.getString(R.string.appodeal).equals(rewardAdProvider)) {
                    // Appodeal is asked to show a rewarded video before its callbacks are set to
                    // the listener carrying history and media.
                    Appodeal.show(activity,  Appodeal.REWARDED_VIDEO);
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(history, mediaItem, activity));
                }
                // dismiss runs after every ad branch, including when no network matched. Mode 0
                // only hides its dialog.
                dialog.dismiss();
                break;
            }
        }
    }
}
