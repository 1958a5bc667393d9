package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.data.model.episode.LatestEpisodes;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity;

import com.unity3d.ads.UnityAds;

import java.util.ArrayList;

import app.ads.seriedetails.EpisodeQualityCallback;
import app.quality.QualityItem;
import app.ui.AppUtils;

/**
 * Kind 0, the anime screen's "watch an ad to play": shows the rewarded ad of the network named in
 * the settings (default_rewarded_network: AdMob, Unity, Audience Network or Appodeal), and once it
 * is watched the title's sources load (AdMob without an ad loaded: a toast); the sheet is
 * dismissed whichever network it is. Kind 1,
 * the Web Video Caster option of the episode screen's player sheet: the first resolved quality
 * goes to Web Video Caster and the sheet is hidden.
 */
public final class AdRewardClickListener implements View.OnClickListener {
    public final Object host;
    public final Object data;
    public final Object item;
    public final Dialog dialog;
    public final int kind;

    public AdRewardClickListener(Object host, Object data, Object item, Dialog dialog, int kind) {
        this.host = host;
        this.data = data;
        this.item = item;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            AnimeDetailsActivity activity = (AnimeDetailsActivity) host;
            History history = (History) data;
            Media media = (Media) item;
            String network = activity.settingsProvider.loadConfig().getDefaultRewardedNetwork();
            if (activity.getString(R.string.admob).equals(network)) {
                if (activity.rewardedAd == null) {
                    AppUtils.showToast(activity.getApplicationContext(), "The rewarded ad wasn't ready yet");
                } else {
                    // Once closed, the ad is dropped and the next one loaded.
                    activity.rewardedAd.setFullScreenContentCallback(new RewardedAdContentCallback(activity));
                    activity.rewardedAd.show(activity, reward -> activity.loadSources(history, media));
                }
            } else if (activity.getString(R.string.unityads).equals(network)) {
                // The load's answer goes to a listener that ignores it; the show follows at once.
                String placement = activity.settingsProvider.loadConfig().getUnityRewardPlacementId();
                UnityAds.load(placement, new EmptyUnityLoadListener());
                UnityAds.show(activity, placement, new UnityAdsShowListener(history, media, activity));
            } else if (activity.getString(R.string.facebook).equals(network)) {
                // A new Audience Network interstitial on each click; its listener shows it once loaded.
                InterstitialAd interstitialAd = new InterstitialAd(activity, activity.settingsProvider.loadConfig().getAdUnitIdFacebookInterstitialAudience());
                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                        .withAdListener(new InterstitialAdHandler(activity, interstitialAd, history, media)).build());
            } else if (activity.getString(R.string.appodeal).equals(network)) {
                Appodeal.show(activity, Appodeal.REWARDED_VIDEO);
                Appodeal.setRewardedVideoCallbacks(new AnimeRewardedVideoListener(history, media, activity));
            }
            dialog.dismiss();
            return;
        }
        EpisodeQualityCallback callback = (EpisodeQualityCallback) host;
        AppUtils.openWebCaster(callback.activity, ((QualityItem) ((ArrayList) data).get(0)).link, (LatestEpisodes) item);
        dialog.hide();
    }
}
