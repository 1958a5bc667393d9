/*
 * Click handler shared by four actions, picked by type, that each act on one entry and then close
 * the dialog. Type 0 sends a quality link to an external video player app, type 1 shows a rewarded
 * ad from the network named in settings, type 2 plays a video of a history item, and any other
 * type plays a quality link for the first episode of a CastSource. The Object fields hold a
 * different class in each branch and are cast only on click, so a value that does not match the
 * type fails there with ClassCastException, not at construction.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.applovin.impl.adview.d0_2;
import com.applovin.impl.ex_2;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.data.model.episode.LatestEpisodes;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity;
import com.seldelio.plus.ui.animes.AnimeUrlFallbackCallback;
import com.seldelio.plus.ui.base.BaseActivity;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.wortise.ads.rewarded.RewardedAd;

import java.util.ArrayList;
import java.util.List;

import app.model.show.Episode;
import app.media.CastSource;
import app.quality.QualityItem;
import app.settings.SettingsManager;
import app.streams.MediaStream;
import app.ui.AdmobEpisodeContentCallback;
import app.ui.AdmobEpisodeRewardListener;
import app.ui.AppodealEpisodeRewardCallbacks;
import app.listeners.EpisodeSourceController;
import app.ui.FacebookEpisodeAdListener;
import app.ui.IronSourceEpisodeRewardListener;
import app.ui.MaxRewardedEpisodeListener;
import app.ui.UnityEpisodeLoadListener;
import app.ui.VungleEpisodeLoadCallback;
import app.ui.VungleEpisodePlayCallback;
import app.ui.WortiseRewardedEpisodeListener;
import app.ui.history.HistoryAdapter;
import app.playback.QualityPickerCallback;
import app.ui.AppUtils;

public final class MultiActionClickListener2 implements View.OnClickListener {

    /**
     * An ArrayList of QualityItem for type 0 and the default, a LatestEpisodes for type 1 and a
     * Media for type 2.
     */
    public final Object items;
    /**
     * An AnimeUrlFallbackCallback for type 0, an EpisodeSourceController.EpisodeSourceHolder for
     * type 1, a HistoryAdapter.MediaViewHolder.StreamObserver for type 2 and a
     * QualityPickerCallback for any other type.
     */
    public final Object owner;
    public final Dialog dialog;
    /**
     * Index into items for type 0 and the default, into the media's video list for type 2, and
     * passed unchanged to the ad listeners for type 1.
     */
    public final int index;
    public final int type;
    /**
     * A History for types 0 and 2, a String for type 1 and a CastSource for the default.
     */
    public final Object entry;

    public MultiActionClickListener2(Object owner, Object items, int index, Object entry, Dialog dialog, int type) {
        this.type = type;
        this.owner = owner;
        this.items = items;
        this.index = index;
        this.entry = entry;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                Dialog dialog = this.dialog;
                AnimeUrlFallbackCallback animeUrlFallbackCallback = (AnimeUrlFallbackCallback) this.owner;
                // getClass throws NullPointerException here when owner is null, before any intent
                // is built.
                animeUrlFallbackCallback.getClass();
                Intent intent = new Intent("android.intent.action.VIEW");
                ex_2.e(((QualityItem) ((ArrayList) this.items).get(this.index)).link, intent, "video/*", "org.videolan.vlc");
                History history = (History) this.entry;
                intent.putExtra("title", history.getTitle());
                intent.putExtra("poster", history.getPosterPath());
                Bundle bundle = new Bundle();
                AnimeDetailsActivity animeDetailsActivity = animeUrlFallbackCallback.detailsHolder.val$d;
                // The same bundle, passed to d0_2.d with the application info and "User-Agent", is
                // attached under both the platform HTTP headers extra and a plain "headers" key.
                d0_2.d(animeDetailsActivity.applicationInfo, bundle, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    animeDetailsActivity.startActivity(intent);
                    // The dialog is hidden only after startActivity returns without throwing.
                    dialog.hide();
                    return;
                } catch (ActivityNotFoundException unused) {
                    // When no installed app handles the intent, the store page for that package
                    // opens instead and the dialog stays shown.
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    animeDetailsActivity.startActivity(intent2);
                    return;
                }
            }
            case 1: {
                EpisodeSourceController.EpisodeSourceHolder episodeSourceHolder2 = (EpisodeSourceController.EpisodeSourceHolder) this.owner;
                EpisodeSourceController episodeSourceController = episodeSourceHolder2.this$0;
                // The network name from settings picks one branch. AppLovin and Wortise are
                // matched against string resources and the rest against fixed strings, and a name
                // that matches none shows no ad.
                String str3 = episodeSourceController.configStore.getSettings().getRewardedNetwork();
                Dialog dialog2 = this.dialog;
                if (episodeSourceController.context.getString(R.string.applovin).equals(str3)) {
                    // The context must be a BaseActivity for this cast and for the later ones.
                    // showAd runs only if isReady is true right after loadAd.
                    episodeSourceHolder2.this$0.maxAd = MaxRewardedAd.getInstance(episodeSourceHolder2.this$0.configStore.getSettings().getApplovinRewardUnitId(), (BaseActivity) episodeSourceHolder2.this$0.context);
                    episodeSourceHolder2.this$0.maxAd.loadAd();
                    if (episodeSourceHolder2.this$0.maxAd.isReady()) {
                        episodeSourceHolder2.this$0.maxAd.showAd();
                    }
                    // Each network's listener is built from the holder plus entry, items and
                    // index, the values this click was created with.
                    episodeSourceHolder2.this$0.maxAd.setListener(new MaxRewardedEpisodeListener(episodeSourceHolder2, (String) this.entry, (LatestEpisodes) this.items, this.index));
                } else if (episodeSourceHolder2.this$0.context.getString(R.string.wortise).equals(str3)) {
                    episodeSourceHolder2.this$0.rewardedAd = new RewardedAd(episodeSourceHolder2.this$0.context, episodeSourceHolder2.this$0.configStore.getSettings().getWortiseRewardUnitId());
                    episodeSourceHolder2.this$0.rewardedAd.loadAd();
                    episodeSourceHolder2.this$0.rewardedAd.showAd();
                    episodeSourceHolder2.this$0.rewardedAd.setListener(new WortiseRewardedEpisodeListener(episodeSourceHolder2, (String) this.entry, (LatestEpisodes) this.items, this.index));
                } else if ("Vungle".equals(str3)) {
                    // Load and play both use the same Vungle placement ID, and only the play
                    // callback carries the click's values.
                    Vungle.loadAd(episodeSourceHolder2.this$0.configStore.getSettings().getVunglePlacementId(), new VungleEpisodeLoadCallback());
                    Vungle.playAd(episodeSourceHolder2.this$0.configStore.getSettings().getVunglePlacementId(), new AdConfig(), new VungleEpisodePlayCallback(episodeSourceHolder2, (String) this.entry, (LatestEpisodes) this.items, this.index));
                } else if ("Ironsource".equals(str3)) {
                    IronSource.showRewardedVideo(episodeSourceHolder2.this$0.configStore.getSettings().getIronSourceRewardPlacement());
                    IronSource.setLevelPlayRewardedVideoListener(new IronSourceEpisodeRewardListener(episodeSourceHolder2, (String) this.entry, (LatestEpisodes) this.items, this.index));
                } else if ("UnityAds".equals(str3)) {
                    // Unity Ads is only asked to load here, and UnityEpisodeLoadListener is handed
                    // the click's values along with the load call.
                    UnityAds.load(episodeSourceHolder2.this$0.configStore.getSettings().getUnityRewardPlacementId(), new UnityEpisodeLoadListener(episodeSourceHolder2, (String) this.entry, (LatestEpisodes) this.items, this.index));
                } else if ("Admob".equals(str3)) {
                    // Uses the AdMob ad the controller already holds, and when that field is null
                    // only a toast is shown.
                    if (episodeSourceHolder2.this$0.admobAd == null) {
                        Toast.makeText(episodeSourceHolder2.this$0.context, "The rewarded ad wasn't ready yet", 0).show();
                    } else {
                        // The content callback gets just the holder, while the reward listener
                        // gets the click's values.
                        episodeSourceHolder2.this$0.admobAd.setFullScreenContentCallback(new AdmobEpisodeContentCallback(episodeSourceHolder2));
                        episodeSourceHolder2.this$0.admobAd.show((BaseActivity) episodeSourceHolder2.this$0.context, new AdmobEpisodeRewardListener(episodeSourceHolder2, (String) this.entry, (LatestEpisodes) this.items, this.index));
                    }
                } else if ("Facebook".equals(str3)) {
                    InterstitialAd interstitialAd = new InterstitialAd(episodeSourceHolder2.this$0.context, episodeSourceHolder2.this$0.configStore.getSettings().getFacebookRewardUnitId());
                    FacebookEpisodeAdListener facebookEpisodeAdListener = new FacebookEpisodeAdListener(episodeSourceHolder2, interstitialAd, (String) this.entry, (LatestEpisodes) this.items, this.index);
                    // The listener, which also receives the ad instance, is attached through the
                    // load config before loading starts.
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(facebookEpisodeAdListener).build());
                } else if ("Appodeal".equals(str3)) {
                    Appodeal.show((BaseActivity) episodeSourceHolder2.this$0.context, 128);
                    Appodeal.setRewardedVideoCallbacks(new AppodealEpisodeRewardCallbacks(episodeSourceHolder2, (String) this.entry, (LatestEpisodes) this.items, this.index));
                }
                // Reached after every network branch, so the dialog closes even when no ad was
                // shown or the network name matched nothing.
                dialog2.dismiss();
                return;
            }
            case 2: {
                HistoryAdapter.MediaViewHolder.StreamObserver streamObserver = (HistoryAdapter.MediaViewHolder.StreamObserver) this.owner;
                streamObserver.getClass();
                Media media = (Media) this.items;
                List<MediaStream> videos = media.getVideos();
                int position = this.index;
                // position must be within the media's video list, and that video's link is what
                // playStream receives along with the media, position and history.
                String link = videos.get(position).getLink();
                HistoryAdapter.MediaViewHolder.playStream(streamObserver.this$1, media, position, (History) this.entry, link);
                this.dialog.hide();
                return;
            }
            default: {
                HistoryAdapter.MediaViewHolder.StreamObserver streamObserver = ((QualityPickerCallback) this.owner).holder;
                FragmentActivity activity = streamObserver.this$1.this$0.activity;
                String link = ((QualityItem) ((ArrayList) this.items).get(this.index)).link;
                // Only the first episode of the CastSource is used, and an empty episode list
                // throws IndexOutOfBoundsException.
                Episode episode = (Episode) ((CastSource) this.entry).getEpisodes().get(0);
                SettingsManager configStore = streamObserver.this$1.this$0.configStore;
                AppUtils.playEpisodeLink(activity, link, episode);
                // hide, not dismiss, keeps the dialog object so it can be shown again.
                this.dialog.hide();
                return;
            }
        }
    }
}
