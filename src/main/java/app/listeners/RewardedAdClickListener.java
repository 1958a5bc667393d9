/*
 * Shows a rewarded or interstitial ad from the network named in the current settings, leaves the
 * start of the episode to that network's listener, then dismisses the dialog that offered it. The
 * network is chosen by comparing the settings value with string resources in a fixed order, and
 * the first match wins. A value matching none shows no ad and starts nothing, yet still closes the
 * dialog. Ad objects for Wortise, AppLovin and AdMob live on the shared adapter, so later taps on
 * any row replace or reuse them.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.applovin.impl.e10;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.seldelio.plus.R;
import com.seldelio.plus.data.model.episode.LatestEpisodes;
import com.seldelio.plus.ui.base.BaseActivity;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.wortise.ads.rewarded.RewardedAd;

public final class RewardedAdClickListener implements View.OnClickListener {
    public final EpisodeFragmentAdapter.NewsHorizontalHolder listener;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public RewardedAdClickListener(Dialog dialog3, LatestEpisodes episodesObj, EpisodeFragmentAdapter.NewsHorizontalHolder newsHorizontalHolder) {
        this.listener = newsHorizontalHolder;
        this.episode = episodesObj;
        this.dialog = dialog3;
    }

    @Override
    public final void onClick(View view) {
        EpisodeFragmentAdapter.NewsHorizontalHolder newsHorizontalHolder = listener;
        EpisodeFragmentAdapter adapter = newsHorizontalHolder.outer;
        // Read on each tap, so a settings change applies to the next tap.
        String ads = adapter.settings.getSettings().getRewardedAdNetwork();
        Context context = adapter.context;
        LatestEpisodes episodesObj = episode;
        // Show a rewarded ad from the configured network before starting the episode
        if (context.getString(R.string.wortise).equals(ads)) {
            // A new Wortise ad object per tap replaces the adapter's previous one.
            adapter.wortiseRewardedAd = new RewardedAd(adapter.context, adapter.settings.getSettings().getWortiseRewardedId());
            adapter.wortiseRewardedAd.loadAd();
            adapter.wortiseRewardedAd.showAd();
            adapter.wortiseRewardedAd.setListener(new WortiseRewardListener(newsHorizontalHolder, episodesObj));
        } else if (context.getString(R.string.applovin).equals(ads)) {
            // MaxRewardedAd.getInstance is given the context cast to BaseActivity, so the
            // adapter's context must be one or the cast throws.
            adapter.maxRewardedAd = MaxRewardedAd.getInstance(adapter.settings.getSettings().getApplovinRewardedId(), (BaseActivity) context);
            adapter.maxRewardedAd.loadAd();
            // The ad is shown only if isReady reports true at this moment; otherwise this tap
            // shows nothing.
            if (adapter.maxRewardedAd.isReady()) {
                adapter.maxRewardedAd.showAd();
            }
            adapter.maxRewardedAd.setListener(new MaxRewardedListener(newsHorizontalHolder, episodesObj));
        } else if (context.getString(R.string.vungle).equals(ads)) {
            Vungle.loadAd(adapter.settings.getSettings().getVungleRewardedId(), new VungleRewardedLoadListener());
            // playAd receives the listener that starts the episode when the ad ends.
            Vungle.playAd(adapter.settings.getSettings().getVungleRewardedId(), new AdConfig(), new VungleAdListener(newsHorizontalHolder, episodesObj));
        } else if (context.getString(R.string.ironsource).equals(ads)) {
            IronSource.loadRewardedVideo();
            IronSource.showRewardedVideo(adapter.settings.getSettings().getIronSourceRewardedId());
            IronSource.setLevelPlayRewardedVideoListener(new IronSourceRewardedListener(newsHorizontalHolder, episodesObj));
        } else if (context.getString(R.string.unityads).equals(ads)) {
            // This branch only loads; the row and episode are handed to UnityAdsLoadListener.
            UnityAds.load(adapter.settings.getSettings().getUnityRewardedId(), new UnityAdsLoadListener(newsHorizontalHolder, episodesObj));
        } else if (context.getString(R.string.admob).equals(ads)) {
            com.google.android.gms.ads.rewarded.RewardedAd admobRewardedAd = adapter.admobRewardedAd;
            // The AdMob ad must already sit on the adapter; when it is null the viewer sees a
            // toast and nothing plays.
            if (admobRewardedAd == null) {
                Toast.makeText(adapter.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            } else {
                // The full-screen callback is set before show, so it is in place for the ad's
                // full-screen events.
                admobRewardedAd.setFullScreenContentCallback(new AdDismissCallback(newsHorizontalHolder));
                adapter.admobRewardedAd.show((BaseActivity) context, new e10(newsHorizontalHolder, episodesObj));
            }
        } else if (context.getString(R.string.facebook).equals(ads)) {
            InterstitialAd interstitialAd = new InterstitialAd(context, adapter.settings.getSettings().getFacebookAdId());
            EpisodeInterstitialListener interstitialListener = new EpisodeInterstitialListener(newsHorizontalHolder, interstitialAd, episodesObj);
            // The listener is built into the load config, so it receives this ad's events from the
            // load onward.
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialListener).build());
        } else if (context.getString(R.string.appodeal).equals(ads)) {
            Appodeal.show((BaseActivity) context, Appodeal.REWARDED_VIDEO);
            Appodeal.setRewardedVideoCallbacks(new AppodealRewardCallbacks(newsHorizontalHolder, episodesObj));
        }
        // Runs on every path, including an unmatched network and the AdMob toast case.
        dialog.dismiss();
    }
}
