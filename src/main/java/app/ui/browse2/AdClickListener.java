/*
 * Handles a click in a dialog by choosing one of three actions from the kind code given at
 * construction, then casting target and data to the types that action expects. Kind 0 passes a
 * series row and its Series to a task and dismisses the dialog. Kind 1 pauses the player, then
 * loads or shows an interstitial through whichever ad network the stored config names, handing
 * that network's listener the row or adapter plus the media. Every other kind opens the player on
 * the first episode's first video and hides the dialog. The caller must pair each kind with
 * matching target and data types, or the casts throw ClassCastException.
 */
package app.ui.browse2;

import app.ui.AppUtils;
import app.ui.RxHelper;

import android.app.Dialog;
import android.view.View;

import ads.AdmobLoadCallback;
import ads.AppLovinAdListener;
import ads.AppodealAdCallbacks;
import ads.FacebookAdListener;
import ads.IronSourceAdListener;
import ads.MediaAdsAdapter;
import ads.UnityAdLoadListener;
import ads.VunglePlayListener;
import ads.WortiseAdListener;

import com.appodeal.ads.Appodeal;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.data.local.entity.Series;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import episodes.EpisodeProgress;
import episodes.EpisodeVideo;
import player.PlayerController;
import responses.EpisodeResponse;
import od.ConfigStore;

import app.playback.EpisodeFragment;

public final class AdClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1, or any other value for the episode case.
     */
    public final int kind;
    /**
     * Row holder whose type depends on kind: SeriesAdapter.ViewHolder for 0,
     * MediaAdsAdapter.ViewHolder for 1, and the EpisodeFragment holder otherwise.
     */
    public final Object target;
    /**
     * Item for the action: a Series for 0, a Media for 1, and an EpisodeResponse otherwise.
     */
    public final Object data;
    public final Dialog dialog;

    public AdClickListener(Object target, Object data, Dialog dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                var n = (SeriesAdapter.ViewHolder)target;
                hq.a_2 disposable = n.adapter.disposables;
                // The holder and Series are passed, together with the adapter's disposables, to
                // RxHelper.subscribeAndTrack, and the dialog is dismissed only after that call
                // returns.
                RxHelper.subscribeAndTrack(gq.b_2.b(new androidx.fragment.app.b_2(n, (Series)data)), yq.a_2.b, disposable);
                dialog.dismiss();
            } break;
            case 1: {
                var n = (MediaAdsAdapter.ViewHolder)target;
                MediaAdsAdapter presenter = n.adapter;
                // The player is paused before any network is checked, so playback stops even when
                // no network matches and the click only closes the dialog.
                presenter.player.pausePlayer();
                ConfigStore appSettings = presenter.appSettings;
                // The stored name must equal a string resource's text exactly to pick a branch;
                // Appodeal is the one case matched against a literal.
                String selectedProvider = appSettings.loadConfig().getAdNetwork();
                Media media = (Media) data;
                if (presenter.context.getString(R.string.applovin).equals(selectedProvider)) {
                    presenter.interstitialAd.showAd();
                    presenter.interstitialAd.setListener(new AppLovinAdListener(n, media));
                }
                else if (presenter.context.getString(R.string.vungle).equals(selectedProvider)) {
                    // Vungle plays directly by the configured placement id with a default
                    // AdConfig.
                    Vungle.playAd(appSettings.loadConfig().getVungleInterstitialId(), new AdConfig(), new VunglePlayListener(n, media));
                } else if (presenter.context.getString(R.string.ironsource).equals(selectedProvider)) {
                    IronSource.loadInterstitial();

                    // The IronSource listener is registered right after the load call and receives
                    // the adapter and the media.
                    IronSource.setLevelPlayInterstitialListener(new IronSourceAdListener(presenter, media));

                } else if (presenter.context.getString(R.string.unityads).equals(selectedProvider)) {
                    SeldeLioMainPlayer target = presenter.player;
                    target.pausePlayer();

                    ((PlayerController) ((SeldeLioMainPlayer) presenter.context).getController()).setInitialized(false);
                    // A null Unity placement id shows the not-ready message instead of loading,
                    // and the dialog still closes.
                    if (appSettings.loadConfig().getUnityInterstitialId() != null ) {
                        UnityAds.load(appSettings.loadConfig().getUnityInterstitialId(), new UnityAdLoadListener(presenter, media));
                    } else {
                        AppUtils.showMessage(presenter.context, presenter.context.getString(R.string.rewards_ads_not_ready));
                    }
                } else if (presenter.context.getString(R.string.admob).equals(selectedProvider)) {
                    presenter.player.pausePlayer();
                    AdRequest adRequest = new AdRequest.Builder().build();
                    // AdMob loads with an empty AdRequest; its callback receives the adapter and
                    // the media.
                    InterstitialAd.load(presenter.context, appSettings.loadConfig().getAdmobInterstitialId(), adRequest, new AdmobLoadCallback(presenter, media));
                } else if (presenter.context.getString(R.string.facebook).equals(selectedProvider)) {
                    com.facebook.ads.InterstitialAd fbads  = new com.facebook.ads.InterstitialAd(presenter.context,appSettings.loadConfig().getFacebookInterstitialId());
                    FacebookAdListener listener  = new FacebookAdListener(presenter,fbads, media);
                    // The Facebook listener holds the ad itself and is passed in through the load
                    // config rather than set separately.
                    fbads.loadAd(fbads.buildLoadAdConfig().withAdListener(listener).build());
                } else if ("Appodeal".equals(selectedProvider)) {
                    Appodeal.setInterstitialCallbacks(new AppodealAdCallbacks(presenter, media));
                } else if (presenter.context.getString(R.string.wortise).equals(selectedProvider)) {
                    com.wortise.ads.interstitial.InterstitialAd ads = new com.wortise.ads.interstitial.InterstitialAd(presenter.context, appSettings.loadConfig().getWortiseInterstitialId());
                    ads.loadAd();
                    // The Wortise listener keeps the ad together with the holder and the media.
                    ads.setListener(new WortiseAdListener(n, media, ads));
                }
                // Reached for every network, including when none matches, so this path always
                // closes the dialog.
                dialog.dismiss();
            } break;
            default: {
                var n = (EpisodeFragment.StreamListAdapter.EpisodeFragmentHolder) target;
                EpisodeFragment activity = n.handler.owner;
                EpisodeResponse response = (EpisodeResponse) data;
                // Only the first episode and its first video are used; an empty episodes or videos
                // list throws IndexOutOfBoundsException here.
                String episodePlayUrl = ((EpisodeVideo) ((EpisodeProgress) response.getEpisodes().get(0)).getVideos().get(0)).getLink();
                EpisodeProgress episode = (EpisodeProgress) response.getEpisodes().get(0);
                ConfigStore appSettings = activity.appSettings;
                AppUtils.openPlayer(activity.activity, episodePlayUrl, episode);

                // This path hides rather than dismisses the dialog, so the dialog stays attached
                // and can be shown again.
                dialog.hide();
            }
        }
    }
}
