/*
 * Handles a click in a rewards prompt dialog by loading or showing an ad from the network that the
 * loaded config names as its default player network, then dismissing the dialog. Each network gets
 * its own listener, built from the same player, MediaSource and position, so whatever follows the
 * ad happens in those listeners. A provider name that matches none of the known networks shows
 * nothing but still closes the dialog.
 */
package app.player.callbacks;

import app.ui.AppUtils;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.seldelio.plus.R;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;
import com.seldelio.plus.ui.player.activities.UnityAdsListener;
import com.seldelio.plus.ui.player.activities.VungleAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.Vungle;

import sources.MediaSource;

public final class RewardAdClickListener implements View.OnClickListener {
    /**
     * position is forwarded unchanged to every ad listener, and dialog is the prompt that closes
     * at the end of onClick.
     */
    public RewardAdClickListener(SeldeLioMainPlayer player, MediaSource rewardCallback, int position, Dialog dialog) {
        this.player = player;
        this.rewardCallback = rewardCallback;
        this.position = position;
        this.dialog = dialog;
    }

    public final SeldeLioMainPlayer player;
    public final MediaSource rewardCallback;
    public final int position;
    public final Dialog dialog;

    @Override
    public final void onClick(View v) {
        SeldeLioMainPlayer player = this.player;
        String adProvider = player.settingsManager.loadConfig().getDefaultNetworkPlayer();
        // Reading the nested negations, the first resource string that equals adProvider wins,
        // tested in this order: UnityAds, AppLovin, Vungle, IronSource, AdMob, Appodeal.
        if (!player.getString(R.string.unityads).equals(adProvider)) {
            if (!player.getString(R.string.applovin).equals(adProvider)) {
                if (!player.getString(R.string.vungle).equals(adProvider)) {
                    if (!player.getString(R.string.ironsource).equals(adProvider)) {
                        if (!player.getString(R.string.admob).equals(adProvider)) {
                            if (!player.getString(R.string.appodeal).equals(adProvider)) {
                            } else {
                                // The interstitial callbacks are attached right after the show
                                // call.
                                Appodeal.show(player, 3);
                                Appodeal.setInterstitialCallbacks(new AppodealAdListener(player, rewardCallback, position));
                            }
                        } else {
                            // Nothing is shown at this point; the outcome of the asynchronous load
                            // goes to AdmobInterstitialLoadCallback.
                            AdRequest adRequest = new AdRequest.Builder().build();
                            AdmobInterstitialLoadCallback loadCallback = new AdmobInterstitialLoadCallback(player, rewardCallback, position);
                            InterstitialAd.load(player, player.settingsManager.loadConfig().getAdUnitIdInterstitial(), adRequest, loadCallback);
                        }
                    } else {
                        // Loading starts before the LevelPlay listener is registered.
                        IronSource.loadInterstitial();
                        IronSourceAdListener ironSourceListener = new IronSourceAdListener(player, rewardCallback, position);
                        IronSource.setLevelPlayInterstitialListener(ironSourceListener);
                    }
                } else {
                    // Vungle loads by placement name from the config, and VungleAdListener
                    // receives the result.
                    Vungle.loadAd(player.settingsManager.loadConfig().getVungleInterstitialPlacementName(), new VungleAdListener(player, rewardCallback, position));
                }
            } else if (player.settingsManager.loadConfig().getApplovinInterstitialUnitid() != null && !player.settingsManager.loadConfig().getApplovinInterstitialUnitid().isEmpty()) {
                // This runs only when the config's AppLovin unit id is non-null and non-empty.
                // Otherwise no ad is shown, though the dialog still closes.
                player.maxInterstitialAd.showAd();
                player.maxInterstitialAd.setListener(new AppLovinAdCloseListener(player, rewardCallback, position));
            }
        } else if (player.settingsManager.loadConfig().getUnityGameId() == null) {
            // A null Unity game id shows a not-ready toast instead of loading, but an empty id
            // still goes to UnityAds.load.
            AppUtils.showToast(player, player.getString(R.string.rewards_ads_not_ready));
        } else {
            UnityAds.load(player.settingsManager.loadConfig().getUnityGameId(), new UnityAdsListener(player, rewardCallback, position));
        }
        // Runs after every branch, including the unmatched provider and the toast case.
        dialog.dismiss();
    }
}
