/*
 * Handles a click in one of two modes, fixed by which constructor built the listener. Mode 0 opens
 * the chosen quality link of an episode. Mode 1 starts a rewarded ad on whichever network the
 * saved config names. The untyped fields holderLoad and extraLoad mean different things in each
 * mode, so onClick casts them by type, and a listener must only be read in the mode it was built
 * for. In mode 1 each network branch hands position, context, episode and the AdLoaderTask to a
 * network-specific callback object, and the dialog is dismissed whichever branch runs.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.seldelio.plus.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.ArrayList;

import app.ads.AdManager;
import app.ads.AdmobLoadCallback;
import app.ads.AppodealAdCallbacks;
import app.ads.ApplovinAdListener;
import app.ads.FacebookAdListener;
import app.ads.IronSourceAdListener;
import app.ads.UnityAdsLoadListener;
import app.listeners.VungleLoadListener;
import app.ads.VunglePlayCallback;
import app.ads.WortiseAdListener;
import app.model.show.Episode;
import app.quality.QualityItem;
import app.settings.SettingsManager;
import app.ui.AppUtils;
import app.ui.listeners2.EpisodesFragment.SectionHolder;

public final class AdLoadClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0 from the first constructor and 1 from the second; any value
     * other than 0 takes the ad branch.
     */
    public final int type;
    /**
     * A BaseHolder in mode 0 and an AdManager.AdLoaderTask in mode 1; a holder of the other kind
     * fails the cast with ClassCastException.
     */
    public final Object holderLoad;
    // quality list for type 0, context for type 1
    public final Object extraLoad;
    /**
     * In mode 0 this is the index into the quality list; in mode 1 it is only forwarded to the ad
     * callbacks.
     */
    public final int positionLoad;
    public final Episode firstMovieItemLoad;
    public final Dialog dialogLoad;

    /**
     * Mode 0 constructor: quality1 must hold QualityItem elements and have an entry at
     * positionLoad, or the click throws.
     */
    public AdLoadClickListener(int positionLoad, Dialog dialogLoad, BaseHolder bottomSheetBtnHolderLoad, ArrayList quality1,
                               Episode firstMovieItem) {
        this.type = 0;
        this.holderLoad = bottomSheetBtnHolderLoad;
        this.extraLoad = quality1;
        this.positionLoad = positionLoad;
        this.firstMovieItemLoad = firstMovieItem;
        this.dialogLoad = dialogLoad;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                SectionHolder holder = ((BaseHolder) holderLoad).detailsHolder;
                Context context = holder.fragment.context;
                // Picks the link of the tapped quality; for example, positionLoad 2 reads the
                // third QualityItem.
                String link = ((QualityItem) ((ArrayList) extraLoad).get(positionLoad)).link;
                SettingsManager settingsManager = holder.fragment.settingsManager;
                AppUtils.openEpisodeLink(context, link, this.firstMovieItemLoad);
                // Mode 0 uses hide(), which hides the dialog without dismissing it, unlike the
                // dismiss() in mode 1.
                dialogLoad.hide();
                break;
            }
            default: {
                AdManager.AdLoaderTask task = (AdManager.AdLoaderTask) holderLoad;
                AdManager this$0 = task.adManager;
                // The config is reloaded for each check below. A null or unknown network name
                // matches no branch, so only the dismiss at the end runs.
                String ad = this$0.settingsManager.loadConfig().getRewardedAdNetwork();
                Context ctx = (Context) extraLoad;
                if (ctx.getString(R.string.applovin).equals(ad)) {
                    // A missing unit id shows a not-ready toast instead of showing an ad.
                    if (this$0.settingsManager.loadConfig().getApplovinUnitId() == null) {
                        AppUtils.showToast(ctx, ctx.getString(R.string.rewards_ads_not_ready));
                    } else {
                        this$0.applovinAd.showAd();
                        this$0.applovinAd.setListener(new ApplovinAdListener(positionLoad, ctx, firstMovieItemLoad, task));
                    }

                } else if ("Vungle".equals(ad)) {
                    // The placement is loaded, and play is requested at once with the same
                    // placement id and a default AdConfig.
                    Vungle.loadAd(this$0.settingsManager.loadConfig().getVunglePlacementId(), new VungleLoadListener());
                    Vungle.playAd(this$0.settingsManager.loadConfig().getVunglePlacementId(), new AdConfig(),
                            new VunglePlayCallback(positionLoad, ctx, firstMovieItemLoad, task));
                } else if ("Ironsource".equals(ad)) {
                    // Requests an interstitial load and registers the level-play listener that
                    // receives its events.
                    IronSource.loadInterstitial();
                    IronSource.setLevelPlayInterstitialListener(new IronSourceAdListener(positionLoad, ctx, firstMovieItemLoad, task));
                } else if ("UnityAds".equals(ad)) {
                    // The same null guard as the first branch, here on the placement id before
                    // UnityAds.load.
                    if (this$0.settingsManager.loadConfig().getUnityPlacementId() == null) {
                        AppUtils.showToast(ctx, ctx.getString(R.string.rewards_ads_not_ready));
                    } else {
                        UnityAds.load(this$0.settingsManager.loadConfig().getUnityPlacementId(),
                                new UnityAdsLoadListener(positionLoad, ctx, firstMovieItemLoad, task));
                    }
                } else if ("Admob".equals(ad)) {
                    if (this$0.settingsManager.loadConfig().getAdmobUnitId() == null) {
                        AppUtils.showToast(ctx, ctx.getString(R.string.rewards_ads_not_ready));
                    } else {
                        // A plain request with no extra targeting; the load callback receives the
                        // loaded ad or the load error.
                        AdRequest adRequest = new AdRequest.Builder().build();
                        InterstitialAd.load(ctx, this$0.settingsManager.loadConfig().getAdmobUnitId(), adRequest,
                                new AdmobLoadCallback(positionLoad, ctx, firstMovieItemLoad, task));

                    }
                } else if ("Facebook".equals(ad)) {
                    // A new ad object is built on each click, and the listener gets a reference to
                    // it along with the task.
                    com.facebook.ads.InterstitialAd interstitialAdfb2 = new com.facebook.ads.InterstitialAd(ctx,
                            this$0.settingsManager.loadConfig().getFacebookPlacementId());
                    FacebookAdListener interstitialAdListener = new FacebookAdListener(task, interstitialAdfb2, firstMovieItemLoad, positionLoad, ctx);
                    interstitialAdfb2.loadAd(interstitialAdfb2.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());

                } else if ("Appodeal".equals(ad)) {
                    {
                        Appodeal.setInterstitialCallbacks(new AppodealAdCallbacks(positionLoad, ctx, firstMovieItemLoad, task));
                    }
                } else if (ctx.getString(R.string.wortise).equals(ad)) {
                    // As in the branch above, a new ad is built on each click; the listener is set
                    // after loadAd is called and also receives the ad object.
                    com.wortise.ads.interstitial.InterstitialAd wortiseAd = new com.wortise.ads.interstitial.InterstitialAd(ctx,
                            this$0.settingsManager.loadConfig().getWortiseUnitId());
                    wortiseAd.loadAd();
                    wortiseAd.setListener(new WortiseAdListener(task, firstMovieItemLoad, positionLoad, ctx, wortiseAd));
                }

                // Runs after every branch, including the toast paths for a missing id, so the
                // dialog closes whether or not an ad was started.
                dialogLoad.dismiss();
                break;
            }
        }
    }

    /**
     * Mode 1 constructor: ctx is stored in extraLoad and must be a Context; positionLoad and the
     * episode are only forwarded to the callbacks.
     */
    public AdLoadClickListener(AdManager.AdLoaderTask this$1, Context ctx, Episode firstMovieItemLoad, int positionLoad, Dialog dialogLoad) {
        this.type = 1;
        this.holderLoad = this$1;
        this.extraLoad = ctx;
        this.firstMovieItemLoad = firstMovieItemLoad;
        this.positionLoad = positionLoad;
        this.dialogLoad = dialogLoad;
    }
}
