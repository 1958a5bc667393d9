/*
 * Click handler that shows a rewarded ad from the network named in the loaded config's rewarded-ad
 * setting. It compares that value in turn with the string resources for AppLovin, Vungle,
 * IronSource, Unity Ads, AdMob, Facebook, Appodeal and Wortise. Each branch registers a listener
 * built from the adapter and the history entry; the AdMob dismiss callback gets only the adapter.
 * Whichever branch runs, and also when no name matches, the dialog is dismissed and the fragment's
 * adController is called last.
 */
package app.playback;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.listeners.VungleLoadListener;
import com.applovin.impl.u10;
import com.appodeal.ads.Appodeal;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.ui.base.BaseActivity;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import od.ConfigStore;

public final class RewardedAdClickListener implements View.OnClickListener
{
    public final EpisodeFragment.StreamListAdapter parent;
    public final History history;
    public final Dialog dialog;

    public RewardedAdClickListener(Dialog dialog, History history, EpisodeFragment.StreamListAdapter parent)
    {
        this.parent = parent;
        this.history = history;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        EpisodeFragment.StreamListAdapter parent = this.parent;
        EpisodeFragment fragment = parent.fragment;

        // Matching uses exact equals against the resource strings, so a value differing in case or
        // spacing matches no network and only the final steps run.
        String selectedAd = fragment.configStore.loadConfig().getRewardedAdNetwork();

        Context context = fragment.context;
        boolean isApplovin = context.getString(R.string.applovin).equals(selectedAd);

        History history = this.history;

        if(isApplovin)
        {
            // When the AppLovin ad is not ready nothing is shown, but the listener below is still
            // attached.
            if (fragment.appLovinAd.isReady())
            {
                fragment.appLovinAd.showAd();
            }

            fragment.appLovinAd.setListener(new AppLovinRewardedListener(parent, history));
        }
        else{

            boolean isVungle = context.getString(R.string.vungle).equals(selectedAd);
            ConfigStore configStore = fragment.configStore;

            if(isVungle)
            {
                // Loads the placement and immediately asks to play it, with VungleRewardListener
                // receiving the playback events.
                Vungle.loadAd(configStore.loadConfig().getVunglePlacementId(), new VungleLoadListener());
                Vungle.playAd(configStore.loadConfig().getVunglePlacementId(), new AdConfig(), new VungleRewardListener(parent, history));
            }
            else{

                boolean ironSource = context.getString(R.string.ironsource).equals(selectedAd);

                if(ironSource)
                {
                    // The rewarded video is shown before the LevelPlay listener is registered.
                    IronSource.showRewardedVideo(configStore.loadConfig().getIronSourcePlacementName());
                    IronSource.setLevelPlayRewardedVideoListener(new IronSourceRewardedListener(parent, history));
                }
                else{

                    boolean unityAds = context.getString(R.string.unityads).equals(selectedAd);

                    if(unityAds)
                    {
                        // Unity Ads is only asked to load the placement here; this branch makes no
                        // direct show call.
                        UnityAds.load(configStore.loadConfig().getUnityPlacementId(), new UnityAdsLoadListener2(parent, history));
                    }
                    else{

                        boolean admob = context.getString(R.string.admob).equals(selectedAd);

                        if(admob)
                        {
                            RewardedAd ad = fragment.admobRewardedAd;

                            // With no AdMob ad stored on the fragment the user only sees a toast,
                            // and the dialog is still dismissed below.
                            if (ad == null) {
                                Toast.makeText(context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                            }
                            else{

                                ad.setFullScreenContentCallback(new RewardedAdDismissCallback(parent));
                                // fragment.context is cast to BaseActivity, so it must be that
                                // activity type; the Appodeal branch has the same requirement.
                                fragment.admobRewardedAd.show(((BaseActivity) context), new u10(parent, history));
                            }
                        }
                        else{

                            boolean facebook = context.getString(R.string.facebook).equals(selectedAd);

                            if(facebook)
                            {
                                // A new InterstitialAd is created on every click and loaded with
                                // FacebookInterstitialListener, which also keeps the ad instance.
                                InterstitialAd interstitialAd = new InterstitialAd(context, configStore.loadConfig().getFacebookPlacementId());
                                FacebookInterstitialListener adListener = new FacebookInterstitialListener(parent, interstitialAd, history);
                                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
                            }
                            else{

                                boolean appodeal = context.getString(R.string.appodeal).equals(selectedAd);

                                if(appodeal)
                                {
                                    // Appodeal.show is called before the rewarded-video callbacks
                                    // are set.
                                    Appodeal.show(((BaseActivity) context), Appodeal.REWARDED_VIDEO);
                                    Appodeal.setRewardedVideoCallbacks(new RewardedVideoFinishListener(parent, history));
                                }
                                else{

                                    // Wortise is the last name checked; a value matching none of
                                    // the networks leaves only the dismiss and the controller
                                    // call.
                                    if (context.getString(R.string.wortise).equals(selectedAd))
                                    {
                                        fragment.wortiseAd.showAd();
                                        fragment.wortiseAd.setListener(new WortiseRewardedListener(parent, history));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Runs after every branch, so the dialog closes while any ad load started above may still
        // be pending.
        dialog.dismiss();
        fragment.adController.l();
    }
}
