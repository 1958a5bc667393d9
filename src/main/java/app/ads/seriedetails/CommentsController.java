package app.ads.seriedetails;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.data.model.genres.Genre;

import java.util.ArrayList;
import java.util.List;

import android.os.CountDownTimer;

import app.binding.SerieDetailsBinding;
import app.ui.AccessDialogs;
import app.ui.GoProClickListener;
import com.applovin.impl.tu_2;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import app.model.show.StreamSource;
import app.ui.AppUtils;
import app.ui.Constants;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import loader.AdDialogBuilder;
import app.model.show.Episode;
import app.ui.DialogDismissListener;
import app.ui.HistoryRecorder;
import app.ui.ItemViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import media.viewmodel.MediaRepository;
import od.AuthManager;
import od.ConfigStore;
import od.DeviceManager;
import od.TokenStore;
import timber.log.Timber;

/**
 * The episode list of one season on the series screen. It loads the season's episodes
 * (GET series/season) when it is made; each row shows the episode, its resume progress on this
 * device, and on a click the player choices for its first video; its download button hands the
 * episode's first download link to the download manager, and its popup offers the episode's sheet
 * and report.
 */
public class CommentsController extends MediaListAdapter {
    public final String serieId;
    public final String seasonNumber;
    public final String seasonId;
    public final String seasonName;
    public final SharedPreferences prefs;
    public final AuthManager authManager;
    public final MediaRepository mediaRepository;
    public final String serieName;
    public final int premium;
    public final TokenStore tokenStore;
    public final String currentSerieId;
    public final String playbackUrl;
    public final ItemViewModel itemViewModel;
    public final DeviceManager deviceManager;
    public boolean vpnRequired;
    public final List<Episode> items = new ArrayList<>();
    /** True while the episodes are in the season's order; the sort button flips it. */
    public boolean ascending = true;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /** The host resolver of the last stream that needed one; its result goes to the row's listener. */
    public AdDialogBuilder adDialogBuilder;
    /** The series' access level as the screen hands it (accessLevel). */
    public final int accountType;
    /** The rewarded ads the unlock sheet shows, by network (settings default_network). */
    public MaxRewardedAd appLovinRewardedAd;
    public RewardedAd googleRewardedAd;
    /** The AdMob interstitial while one is loaded; cleared once shown. */
    public InterstitialAd interstitialAd;
    /** The web ad's countdown before an episode (setting enable_webview), while it runs. */
    public CountDownTimer countdownTimer;
    /** Whether the running web ad's page was loaded (on its first tick). */
    public boolean isWebViewLoaded;
    /** The comments list that CommentListObserver refills. */
    public comments.CommentsAdapter commentsAdapter;

    public CommentsController(String serieId, String seasonNumber, String seasonId, String seasonName,
            SharedPreferences prefs, AuthManager authManager, ConfigStore configStore,
            MediaRepository mediaRepository, String serieName, int accessLevel, TokenStore tokenStore,
            Context context, int premium, Media media, String currentSerieId, String playbackUrl,
            ItemViewModel itemViewModel, DeviceManager deviceManager) {
        super(context, media, configStore);
        this.serieId = serieId;
        this.seasonNumber = seasonNumber;
        this.seasonId = seasonId;
        this.seasonName = seasonName;
        this.prefs = prefs;
        this.authManager = authManager;
        this.mediaRepository = mediaRepository;
        this.serieName = serieName;
        this.premium = premium;
        this.tokenStore = tokenStore;
        this.currentSerieId = currentSerieId;
        this.playbackUrl = playbackUrl;
        this.itemViewModel = itemViewModel;
        this.deviceManager = deviceManager;
        this.accountType = accessLevel;
        loadEpisodes();
        // A subscriber sees no ads, so none is loaded for one.
        if (tu_2.b(authManager) != 1) {
            loadRewardedAd();
            loadInterstitial();
        }
    }

    /** Loads the rewarded ad of the network the settings name, for the networks loaded ahead. */
    private void loadRewardedAd() {
        String network = configStore.loadConfig().getDefaultRewardedNetwork();
        if (context.getString(R.string.wortise).equals(network)) {
            wortiseAd = new com.wortise.ads.rewarded.RewardedAd(context, configStore.loadConfig().getWortiseRewardUnitId());
            wortiseAd.loadAd();
        } else if (context.getString(R.string.admob).equals(network)) {
            RewardedAd.load(context, configStore.loadConfig().getAdUnitIdRewarded(), new AdRequest.Builder().build(),
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull RewardedAd ad) {
                            googleRewardedAd = ad;
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError error) {
                            googleRewardedAd = null;
                        }
                    });
        }
    }

    /** Loads the next AdMob interstitial when the settings show interstitials (ad_interstitial 1). */
    public void loadInterstitial() {
        if (configStore.loadConfig().getAdInterstitial() != 1) {
            return;
        }
        InterstitialAd.load(context, configStore.loadConfig().getAdUnitIdInterstitial(), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        interstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError error) {
                        interstitialAd = null;
                    }
                });
    }

    /** Goes on to the episode's first video in the app's player, with no row at hand. */
    public static void startAction(CommentsController controller, Episode episode) {
        AppUtils.playEpisode(controller.context, episode.getVideos().get(0).getLink(), episode);
        controller.saveHistory(episode);
    }

    /**
     * Keeps the episode as the series' last watched (the series screen's continue-watching row
     * and the home's), once the app's player has it, as the movie screen does for a movie: the
     * season's number, and the last of the series' genres.
     */
    public void saveHistory(Episode episode) {
        String genreName = null;
        if (media.getGenres() != null) {
            for (Genre genre : media.getGenres()) {
                genreName = genre.getName();
            }
        }
        HistoryRecorder.saveEpisodeHistory(episode, media, authManager, mediaRepository, genreName, seasonNumber,
                null, null, null, deviceManager, configStore);
    }

    /**
     * Plays a link the host resolver found for the episode's stream (a picked quality) in the
     * app's player, with the stream's own header and User-Agent when it has them.
     */
    public void playMedia(Episode episode, String link, StreamSource stream) {
        if (stream != null && stream.getHeader() != null && !stream.getHeader().isEmpty()) {
            Constants.header = stream.getHeader();
        } else {
            Constants.header = null;
        }
        if (stream != null && stream.getUserAgent() != null && !stream.getUserAgent().isEmpty()) {
            Constants.userAgent = stream.getUserAgent();
        } else {
            Constants.userAgent = null;
        }
        AppUtils.playEpisode(context, link, episode);
        saveHistory(episode);
    }

    /** Opens the download of the episode's first download (or video) link. */
    public static void startDownload(CommentsController controller, Episode episode) {
        List<StreamSource> links = episode.getDownloads() != null && !episode.getDownloads().isEmpty()
                ? episode.getDownloads() : episode.getVideos();
        AppUtils.startDownload(controller.context, links.get(0).getLink(), controller.media, controller.configStore,
                episode, true);
    }

    /** The season's episodes replace the list (reversed while ascending is false); a failed request leaves it empty. */
    private void loadEpisodes() {
        compositeDisposable.add(mediaRepository.mediaApi.getSeriesSeason(seasonId, configStore.loadConfig().publicText)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(season -> {
                    items.clear();
                    if (season.getEpisodes() != null) {
                        items.addAll(season.getEpisodes());
                    }
                    // A sort tapped before the episodes came keeps the list in step with the flag.
                    if (!ascending) {
                        java.util.Collections.reverse(items);
                    }
                    notifyDataSetChanged();
                }, error -> Timber.e(error, "Season %s not loaded", seasonId)));
    }

    @NonNull
    @Override
    public AdRewardHandler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SerieDetailsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_episode, parent, false);
        return new AdRewardHandler(this, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AdRewardHandler holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** One episode row. */
    public static final class AdRewardHandler extends MediaListAdapter.MediaViewHolder {
        /** Read by the Appodeal init listener (only to load this class). */
        public static final int NO_VALUE = 0;
        public final CommentsController owner;
        public final CommentsController commentsController;
        public final CommentsController controller;
        /** The resume point this row observes now, until it is rebound. */
        private LiveData<?> resumeLiveData;

        public AdRewardHandler(CommentsController owner, SerieDetailsBinding binding) {
            super(binding, owner);
            this.owner = owner;
            this.commentsController = owner;
            this.controller = owner;
        }

        public void bind(Episode episode) {
            binding.episodeTitle.setText(episode.getEpisodeNumber() + " - " + episode.getName());
            binding.episodeOverview.setText(episode.getOverview());
            Glide.with(owner.context).load(episode.getStillPath()).into(binding.episodeImage);
            // The resume point saved on this device for the episode; the observer shows or hides
            // the bar.
            binding.resumeContainer.setVisibility(View.GONE);
            if (resumeLiveData != null && owner.context instanceof LifecycleOwner) {
                resumeLiveData.removeObservers((LifecycleOwner) owner.context);
                resumeLiveData = null;
            }
            if (owner.context instanceof LifecycleOwner && episode.getId() != null) {
                resumeLiveData = owner.mediaRepository.playlistDao.observeById(episode.getId());
                resumeLiveData.observe((LifecycleOwner) owner.context, new ResumeObserver(this, episode));
            }
            binding.episodeLayout.setOnClickListener(v -> showRewardedAd(episode, getBindingAdapterPosition()));
            // The download gate: the global setting, the episode's own flag, then the access mode.
            binding.episodeDownload.setOnClickListener(new DownloadClickListener3(this, episode, getBindingAdapterPosition()));
            binding.episodeOptions.setOnClickListener(new EpisodePopupClickListener(this, episode, getBindingAdapterPosition()));
        }

        /**
         * The play gate of a row, as the latest-episodes row has it: in order, a premium series
         * plays for a subscriber; with the web ad on (enable_webview) a 10-second web ad plays
         * first; with watch-ads-to-unlock on, a free series offers the unlock sheet to a
         * non-subscriber; a free series plays with the unlock off or for a subscriber; anything
         * else needs premium.
         */
        public void showRewardedAd(Episode episode, int position) {
            ConfigStore config = owner.configStore;
            Context context = owner.context;
            if (config.loadConfig().getHidePlayButtons() == 1) {
                return;
            }
            if (config.loadConfig().getForceLogin() == 1 && owner.tokenStore.loadTokens().getAccessToken() == null) {
                Toast.makeText(context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
            } else if (episode.getEnableStream() != 1 || episode.getVideos() == null) {
                Toast.makeText(context, context.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
            } else if (episode.getVideos().isEmpty()) {
                AccessDialogs.showNoStream(context);
            } else if (owner.premium == 1 && tu_2.b(owner.authManager) == 1) {
                onEpisodeClick(episode);
            } else if (config.loadConfig().getEnableWebview() == 1) {
                Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.episode_webview);
                // The timer is kept on the list and started before the dialog shows.
                owner.countdownTimer = new AdCountdownTimer(position, dialog, episode, this).start();
                dialog.show();
            } else if (config.loadConfig().getWachAdsToUnlock() == 1 && owner.premium != 1
                    && tu_2.b(owner.authManager) == 0) {
                showAdsUnlock(episode, position, true);
            } else if (config.loadConfig().getWachAdsToUnlock() == 0 && owner.premium == 0) {
                onEpisodeClick(episode);
            } else if (tu_2.b(owner.authManager) == 1 && owner.premium == 0) {
                onEpisodeClick(episode);
            } else {
                AccessDialogs.showPremiumRequired(context);
            }
        }

        /**
         * The unlock sheet: watch the rewarded ad of the settings' network (the episode goes on
         * once it is watched), go pro, or close.
         */
        public void showAdsUnlock(Episode episode, int position, boolean viaHelper) {
            Dialog dialog = new Dialog(owner.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_subscribe);
            dialog.setCancelable(false);
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(
                    new RewardedAdClickListener2(this, episode, position, viaHelper, dialog));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new GoProClickListener(1, owner.context, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 1));
            dialog.show();
        }

        /** Once the ad was watched: the episode's player choices. */
        @Override
        public void runAction(Episode episode, int position) {
            onEpisodeClick(episode);
        }

        /** After the web ad: the episode's player choices. */
        public void playEpisode(Episode episode, int position) {
            onEpisodeClick(episode);
        }

        /**
         * An episode without a video says so; otherwise the player choices open for its first
         * video.
         */
        public void onEpisodeClick(Episode episode) {
            if (episode.getVideos() == null || episode.getVideos().isEmpty()) {
                Toast.makeText(owner.context, owner.context.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
                return;
            }
            Dialog dialog = new Dialog(owner.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            dialog.setCancelable(true);
            dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new PlayOptionClickListener(0, dialog, episode, this));
            dialog.findViewById(R.id.vlc).setOnClickListener(new DirectPlayClickListener(0, dialog, episode, this));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 2));
            dialog.show();
        }

        /**
         * Plays the chosen link of the episode's stream in the app's player; the stream's own
         * header and User-Agent, when it has them, go with the request.
         */
        @Override
        public void playEpisode(int position, String link, Episode episode, StreamSource stream) {
            owner.playMedia(episode, link, stream);
        }

        /** Sends the chosen link to the connected Cast device, titled after the series and episode. */
        public void castEpisode(Episode episode, CastSession castSession, String link) {
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(MediaMetadata.KEY_TITLE, owner.serieName);
            metadata.putString(MediaMetadata.KEY_SUBTITLE, episode.getName());
            if (episode.getStillPath() != null) {
                metadata.addImage(new WebImage(Uri.parse(episode.getStillPath())));
            }
            MediaInfo mediaInfo = new MediaInfo.Builder(link)
                    .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setMetadata(metadata)
                    .build();
            RemoteMediaClient client = castSession.getRemoteMediaClient();
            if (client == null) {
                Timber.w("No remote media client to cast %s", link);
                return;
            }
            client.load(new MediaLoadRequestData.Builder().setMediaInfo(mediaInfo).setAutoplay(true).build());
        }
    }
}
