package app.ui.listeners2;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.applovin.impl.tu_2;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;

import java.util.ArrayList;
import java.util.List;

import app.binding.SerieDetailsBinding;
import app.model.show.Episode;
import app.model.show.StreamSource;
import app.ui.AccessDialogs;
import app.ui.AppUtils;
import app.ui.DialogDismissListener;
import app.ui.GoProClickListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import media.viewmodel.MediaRepository;
import od.AuthManager;
import od.ConfigStore;
import od.TokenStore;
import timber.log.Timber;

/**
 * The episode list of an anime's details (the screen's sessionHelper), missing from the first
 * commit: the chosen season's episodes (GET animes/season), one row (EpisodeViewHolder, layout
 * item_episode) each. A row's tap goes through the play gate to the episode's player choices, or
 * to the unlock sheet whose rewarded ad (RewardedAdClickListener) hands the episode back to its
 * row once watched; its download button and popup menu have their listeners in this package.
 * The season picker (SectionHolder) and the download and resume listeners of this package read
 * the rest.
 */
public class EpisodeListFragment extends MovieDetailsFragment {
    public FragmentActivity activity;
    public ConfigStore settings;
    public ConfigStore adController;
    public final TokenStore tokenStore;
    /** The anime's name and the listed season's number, which an episode's report names. */
    public String title;
    public String season;
    /** The listed season's id, which the player's season picker and next episode read. */
    public String seasonId;
    public final List<Episode> episodes = new ArrayList<>();
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public EpisodeListFragment(ConfigStore configStore, AuthManager authManager, TokenStore tokenStore,
            MediaRepository mediaRepository) {
        this.configStore = configStore;
        this.settings = configStore;
        this.adController = configStore;
        this.authManager = authManager;
        this.tokenStore = tokenStore;
        this.mediaRepository = mediaRepository;
    }

    /** Lists the season of the anime on the activity's screen, in place of the season listed before. */
    public void setSeason(FragmentActivity activity, Media media, String seasonId, String seasonNumber) {
        this.activity = activity;
        this.title = media.getName();
        this.season = seasonNumber;
        this.seasonId = seasonId;
        this.context = activity;
        this.media = media;
        compositeDisposable.clear();
        episodes.clear();
        notifyDataSetChanged();
        // A subscriber sees no ads, so none is loaded for one.
        if (tu_2.b(authManager) != 1) {
            loadRewardedAd();
        }
        compositeDisposable.add(mediaRepository.mediaApi.getAnimeSeason(seasonId, configStore.loadConfig().publicText)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(season -> {
                    if (season.getEpisodes() != null) {
                        episodes.addAll(season.getEpisodes());
                    }
                    notifyDataSetChanged();
                }, error -> Timber.e(error, "Season %s not loaded", seasonId)));
    }

    /** Loads the rewarded ad of the settings' network, for the networks whose ad is loaded ahead. */
    private void loadRewardedAd() {
        String network = configStore.loadConfig().getDefaultRewardedNetwork();
        if (context.getString(R.string.wortise).equals(network)) {
            wortiseAd = new com.wortise.ads.rewarded.RewardedAd(context, configStore.loadConfig().getWortiseRewardUnitId());
            wortiseAd.loadAd();
        } else if (context.getString(R.string.admob).equals(network)) {
            com.google.android.gms.ads.rewarded.RewardedAd.load(context, configStore.loadConfig().getAdUnitIdRewarded(),
                    new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull com.google.android.gms.ads.rewarded.RewardedAd ad) {
                            admobRewardedAd = ad;
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError error) {
                            admobRewardedAd = null;
                        }
                    });
        }
    }

    @NonNull
    @Override
    public EpisodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SerieDetailsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_episode, parent, false);
        return new EpisodeViewHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MovieDetailsFragment.SectionHolder holder, int position) {
        ((EpisodeViewHolder) holder).bind(episodes.get(position), position);
    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }

    /** Plays the episode's first video (the path after an ad, when no video was chosen). */
    public static void loadEpisode(EpisodeListFragment fragment, Episode episode) {
        fragment.onStreamChosen(episode, episode.getVideos().get(0).getLink(), null);
    }

    /** Downloads the episode's first download source, or its first video when it has none. */
    public static void startEpisodeDownload(EpisodeListFragment fragment, Episode episode) {
        List<StreamSource> links = episode.getDownloads() != null && !episode.getDownloads().isEmpty()
                ? episode.getDownloads() : episode.getVideos();
        AppUtils.startDownload(fragment.context, links.get(0).getLink(), fragment.media, fragment.settings, episode, true);
    }

    /** Plays the stream chosen in a picker. */
    public void onStreamChosen(Episode episode, String link, StreamSource source) {
        AppUtils.playSeasonEpisode(context, link, episode, "anime", media.getId(), seasonId, season, null,
                episodes.indexOf(episode));
    }

    /** One episode row. */
    public static class EpisodeViewHolder extends MovieDetailsFragment.SectionHolder {
        public final EpisodeListFragment fragment;
        /** The same fragment, under the name some of the row's listeners read. */
        public final EpisodeListFragment this$0;
        public final SerieDetailsBinding binding;
        /** The resume point the row observes for its current episode. */
        private LiveData<?> resumeData;

        public EpisodeViewHolder(EpisodeListFragment fragment, SerieDetailsBinding binding) {
            super(fragment, binding.getRoot());
            this.fragment = fragment;
            this.this$0 = fragment;
            this.binding = binding;
        }

        public void bind(Episode episode, int position) {
            binding.episodeTitle.setText(episode.getEpisodeNumber() + " - " + episode.getName());
            binding.episodeOverview.setText(episode.getOverview());
            Glide.with(fragment.context).load(episode.getStillPath()).into(binding.episodeImage);
            // The resume point saved on this device for the episode; the observer shows or hides
            // the bar.
            if (resumeData != null) {
                resumeData.removeObservers(fragment.activity);
                resumeData = null;
            }
            if (episode.getId() != null) {
                resumeData = observeResume(fragment.mediaRepository.playlistDao.observeById(episode.getId()),
                        new ResumeProgressObserver2(this, episode, binding.progressBar, binding.resumeContainer,
                                binding.resumeTime, binding.resumeContainer));
            }
            binding.episodeLayout.setOnClickListener(new StreamClickListener(this, episode, position));
            // The download gate (the login the settings ask for, the settings' and the episode's
            // download flags, then downloadEpisode) and the episode's popup menu.
            binding.episodeDownload.setOnClickListener(new DownloadClickListener(this, episode, position));
            binding.episodeOptions.setOnClickListener(new EpisodeMenuClickListener(this, episode, position));
        }

        /**
         * The download once the flags allow it: the settings' access mode, "Free" for everyone,
         * "PremuimOnly" and "WithAdsUnlock" for a subscriber (the premium sheet otherwise); any
         * other mode does nothing.
         */
        public void downloadEpisode(Episode episode, int position) {
            String access = fragment.settings.loadConfig().getDefaultDownloadsOptions();
            if ("Free".equals(access)) {
                startEpisodeDownload(fragment, episode);
            } else if ("PremuimOnly".equals(access) || "WithAdsUnlock".equals(access)) {
                if (tu_2.b(fragment.authManager) == 1) {
                    startEpisodeDownload(fragment, episode);
                } else {
                    AccessDialogs.showPremiumRequired(fragment.context);
                }
            }
        }

        /**
         * A tap on the row, the play gate: a login the settings ask for to watch, a stream to
         * play, then a premium anime plays for a subscriber; with watch-ads-to-unlock on, a free
         * anime offers the unlock sheet to a non-subscriber; a free anime plays otherwise; anything
         * else needs premium.
         */
        public void onEpisodeClicked(Episode episode, int position) {
            ConfigStore config = fragment.configStore;
            int premium = fragment.media.getPremium();
            int subscribed = tu_2.b(fragment.authManager);
            if (config.loadConfig().getForceLogin() == 1 && fragment.tokenStore.loadTokens().getAccessToken() == null) {
                Toast.makeText(fragment.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
            } else if (episode.getEnableStream() != 1 || episode.getVideos() == null || episode.getVideos().isEmpty()) {
                Toast.makeText(fragment.context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
            } else if (premium == 1 && subscribed == 1) {
                playEpisode(episode, position);
            } else if (config.loadConfig().getWachAdsToUnlock() == 1 && premium != 1 && subscribed == 0) {
                showAdsUnlock(episode, position);
            } else if (premium == 0) {
                playEpisode(episode, position);
            } else {
                AccessDialogs.showPremiumRequired(fragment.context);
            }
        }

        /**
         * The unlock sheet: watch the rewarded ad of the settings' network (the episode goes on
         * to its player choices once it is watched), go pro, or close.
         */
        public void showAdsUnlock(Episode episode, int position) {
            Dialog dialog = new Dialog(fragment.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_subscribe);
            dialog.setCancelable(false);
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(
                    new RewardedAdClickListener(this, episode, position, true, dialog));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new GoProClickListener(1, fragment.context, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 1));
            dialog.show();
        }

        /** The episode's player choices, once the gate or the ad lets it play. */
        @Override
        public void playEpisode(Episode episode, int position) {
            Dialog dialog = new Dialog(fragment.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            dialog.setCancelable(true);
            dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new StreamSelectClickListener2(position, dialog, this, episode));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 2));
            dialog.show();
        }

        private <T> LiveData<T> observeResume(LiveData<T> data, Observer<? super T> observer) {
            data.observe(fragment.activity, observer);
            return data;
        }

        /** The app's player chosen: plays the episode's first video. */
        public void openStream(Episode episode, int position) {
            loadEpisode(fragment, episode);
        }

        /** Downloads the episode's download source at index. */
        public void downloadEpisodeAfterAd(Episode episode, int index) {
            AppUtils.startDownload(fragment.context, episode.getDownloads().get(index).getLink(), null, fragment.settings, episode, true);
        }
    }

    /** The season picker of the list. */
    public static class SectionHolder {
        /** The fragment the picker's choice goes to (the decompiler's captured name). */
        public final EpisodeListFragment val$d;

        public SectionHolder(EpisodeListFragment fragment) {
            this.val$d = fragment;
        }
    }
}
