/*
 * Shows an ad from whichever network the config names as the default rewarded network, then
 * dismisses the dialog that held the button. Each branch attaches a listener built from the same
 * four values (holder, rewarded flag, episode, position), so whichever network reports back can
 * continue with the same episode. The first network string that matches wins. An unknown or null
 * name shows no ad, but the dialog is still dismissed.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import od.ConfigStore;
import app.model.show.Episode;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.seldelio.plus.R;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

public final class RewardedAdClickListener implements View.OnClickListener {
    public final EpisodeListFragment.EpisodeViewHolder owner;
    public final Episode mediaItem;
    public final int position;
    /**
     * Passed unchanged to every network listener; this class only forwards it.
     */
    public final boolean rewarded;
    public final Dialog dialog;

    public RewardedAdClickListener(
            EpisodeListFragment.EpisodeViewHolder owner,
            Episode mediaItem, int position,boolean rewarded,
            Dialog dialog) {
        this.owner = owner;

        this.mediaItem = mediaItem;
        this.position = position;
        this.rewarded = rewarded;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MovieDetailsFragment fragment = owner.fragment;
        ConfigStore configStore = fragment.configStore;
        // Read fresh from the config on each click, so a changed setting applies to the next tap.
        String adNetwork = configStore.loadConfig().getDefaultRewardedNetwork();
        Context context = fragment.context;
        // The resource string is the receiver of equals, so a null network name just fails every
        // comparison instead of throwing.
        if (context.getString(R.string.wortise).equals(adNetwork)) {
            fragment.wortiseAd.showAd();
            // The listener is attached after showAd is called, on the fragment's shared ad object.
            fragment.wortiseAd.setListener(new RewardedAdListener(owner, rewarded, mediaItem, position));
        } else if (context.getString(R.string.applovin).equals(adNetwork)) {
            // The instance is stored on the fragment so other code can reach it; the context must
            // be an AnimeDetailsActivity, or the cast throws ClassCastException.
            fragment.maxRewardedAd = MaxRewardedAd.getInstance(configStore.loadConfig().getApplovinRewardUnitid(),(AnimeDetailsActivity) context);
            fragment.maxRewardedAd.loadAd();
            // showAd runs only if the ad already reports ready right after loadAd; otherwise
            // nothing is shown on this tap.
            if (fragment.maxRewardedAd.isReady()) {
                fragment.maxRewardedAd.showAd();
            }
            fragment.maxRewardedAd.setListener(new MaxRewardListener(owner, rewarded, mediaItem, position));
        } else if (context.getString(R.string.vungle).equals(adNetwork)) {
            Vungle.playAd(configStore.loadConfig().getVungleRewardPlacementName(), new AdConfig(), new VungleRewardListener(owner, rewarded, mediaItem, position));
        } else if (context.getString(R.string.ironsource).equals(adNetwork)) {
            IronSource.showRewardedVideo(configStore.loadConfig().getIronsourceRewardPlacementName());
            IronSource.setLevelPlayRewardedVideoListener(new LevelPlayRewardListener(owner, rewarded, mediaItem, position));
        } else if (context.getString(R.string.unityads).equals(adNetwork)) {
            // This branch only loads; nothing here shows the ad, so showing is left to the load
            // listener.
            UnityAds.load(configStore.loadConfig().getUnityRewardPlacementId(), new UnityAdLoadListener(owner, rewarded, mediaItem, position));
        } else if (context.getString(R.string.admob).equals(adNetwork)) {
            RewardedAd ad = fragment.admobRewardedAd;
            // The AdMob ad must already have been loaded into the fragment; while it is null, the
            // user only gets a toast.
            if (ad == null) {
                Toast.makeText(context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            } else {
                // The full-screen callback receives only the holder, while the reward listener
                // carries the episode and position.
                ad.setFullScreenContentCallback(new FullScreenAdCallback(owner));
                fragment.admobRewardedAd.show((AnimeDetailsActivity) context , new RewardedDownloadListener(owner, rewarded, mediaItem, position));
            }
        } else if (context.getString(R.string.appodeal).equals(adNetwork)) {
            Appodeal.show((AnimeDetailsActivity) context, 128);
            Appodeal.setRewardedVideoCallbacks(new RewardedAdCallback(owner, rewarded, mediaItem, position));
        } else if (context.getString(R.string.facebook).equals(adNetwork)) {
            // This branch builds an interstitial from the interstitial unit id and hands the ad
            // object itself to its listener.
            InterstitialAd facebookRewardedAd = new InterstitialAd(context, configStore.loadConfig().getAdUnitIdFacebookInterstitialAudience());
            facebookRewardedAd.loadAd(facebookRewardedAd.buildLoadAdConfig().withAdListener(new InterstitialAdListenerAdapter(owner, facebookRewardedAd, rewarded, mediaItem, position)).build());
        }
        // Runs on every path, including an unmatched network or a missing AdMob ad.
        dialog.dismiss();
    }
}
