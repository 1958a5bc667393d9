/*
 * Shows a rewarded or full-screen ad from the network named in the config before an episode plays.
 * The config's default network string is compared in turn with each network's string resource. The
 * first match shows its ad and attaches a listener carrying the handler, rewarded flag, episode
 * and index, which takes over from there. The dialog is dismissed after the chain whichever
 * network matched, even when none did.
 */
package app.ads.seriedetails;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.seldelio.plus.R;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.model.show.Episode;

public final class RewardedAdClickListener2 implements View.OnClickListener {
  public final CommentsController.AdRewardHandler holder;
  public final Episode item;
  public final int index;
  public final boolean isRewarded;
  public final Dialog dialog;

  public RewardedAdClickListener2(CommentsController.AdRewardHandler adRewardHandler, Episode episode, int i2, boolean z4, Dialog dialog) {
    this.holder=adRewardHandler;
    this.item=episode;
    this.index=i2;
    this.isRewarded=z4;
    this.dialog=dialog;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    CommentsController.AdRewardHandler adRewardHandler=this.holder;
    CommentsController commentsController=adRewardHandler.owner;
    // Read once per click, and every comparison below uses this value. An unknown name shows no ad
    // and only closes the dialog.
    String adProvider=commentsController.configStore.loadConfig().getDefaultRewardedNetwork();
    Context context=commentsController.context;
    boolean equals=context.getString(R.string.wortise).equals(adProvider);
    Episode episode=this.item;
    CommentsController commentsController2=adRewardHandler.owner;
    int i2=this.index;
    boolean z4=this.isRewarded;
    if (equals) {
      // showAd is called before the listener is attached; the listener carries what is needed to
      // continue to the episode.
      commentsController2.wortiseAd.showAd();
      commentsController2.wortiseAd.setListener(new RewardedAdListener(adRewardHandler, z4, episode, i2));
    }
    else if (context.getString(R.string.applovin).equals(adProvider)) {
      CommentsController commentsController3=adRewardHandler.owner;
      // The instance for the configured unit is fetched with the activity and stored on the
      // controller, replacing whatever it held.
      commentsController3.appLovinRewardedAd = MaxRewardedAd.getInstance(commentsController3.configStore.loadConfig().getApplovinRewardUnitid(), (SerieDetailsActivity)commentsController3.context);
      commentsController3.appLovinRewardedAd.loadAd();
      // isReady is checked straight after loadAd. If the ad is not ready at that moment, this
      // click shows nothing, though the listener is still attached.
      if (commentsController3.appLovinRewardedAd.isReady()) {
        commentsController3.appLovinRewardedAd.showAd();
      }
      commentsController3.appLovinRewardedAd.setListener(new RewardedAdCompletionListener(adRewardHandler, z4, episode, i2));
    }
    else if (context.getString(R.string.vungle).equals(adProvider)) {
      // Plays the configured placement with a default AdConfig and reports back to
      // VungleRewardListener.
      Vungle.playAd(adRewardHandler.owner.configStore.loadConfig().getVungleRewardPlacementName(), new AdConfig(), new VungleRewardListener(adRewardHandler, z4, episode, i2));
    }
    else if (context.getString(R.string.ironsource).equals(adProvider)) {
      IronSource.showRewardedVideo(adRewardHandler.owner.configStore.loadConfig().getIronsourceRewardPlacementName());
      // As with the Wortise branch, the listener is registered only after the show call.
      IronSource.setLevelPlayRewardedVideoListener(new LevelPlayRewardListener(adRewardHandler, z4, episode, i2));
    }
    else if (context.getString(R.string.unityads).equals(adProvider)) {
      // Unity only loads here, keyed by the configured game id, and UnityAdLoadListener acts once
      // the load reports back.
      UnityAds.load(adRewardHandler.owner.configStore.loadConfig().getUnityGameId(), new UnityAdLoadListener(adRewardHandler, z4, episode, i2));
    }
    else if (context.getString(R.string.admob).equals(adProvider)) {
      CommentsController commentsController4=adRewardHandler.owner;
      RewardedAd rewardedAd=commentsController4.googleRewardedAd;
      // AdMob uses a rewarded ad prepared earlier on the controller. When none is there, only a
      // toast appears and the dialog still closes.
      if (rewardedAd == null) {
        Toast.makeText(commentsController4.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
      }
      else {
        // The content callback is set before show so that it sees the ad's full-screen events,
        // while RewardListener receives the reward.
        rewardedAd.setFullScreenContentCallback(new InterstitialDismissCallback(adRewardHandler));
        commentsController4.googleRewardedAd.show((SerieDetailsActivity)commentsController4.context, new RewardListener(adRewardHandler, z4, episode, i2));
      }
    }
    else if (context.getString(R.string.appodeal).equals(adProvider)) {
      Appodeal.show((SerieDetailsActivity)adRewardHandler.owner.context, 128);
      Appodeal.setRewardedVideoCallbacks(new RewardedVideoListener(adRewardHandler, z4, episode, i2));
    }
    else if (context.getString(R.string.facebook).equals(adProvider)) {
      // A fresh interstitial is created on each click for the configured audience unit. Its
      // listener is set in the load config, so it gets the load result.
      InterstitialAd interstitialAd=new InterstitialAd(adRewardHandler.owner.context, adRewardHandler.owner.configStore.loadConfig().getAdUnitIdFacebookInterstitialAudience());
      interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener2(adRewardHandler, interstitialAd, z4, episode, i2)).build());
    }
    else if (context.getString(R.string.wortise).equals(adProvider)) {
      commentsController2.wortiseAd.showAd();
      commentsController2.wortiseAd.setListener(new RewardedAdListener(adRewardHandler, z4, episode, i2));
    }
    // Runs for every branch, including the AdMob case where no ad was ready.
    this.dialog.dismiss();
  }
}
