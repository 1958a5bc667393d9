package app.playback;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadOptions;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.data.local.entity.Series;
import com.seldelio.plus.R;
import app.model.show.Episode;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;
import com.seldelio.plus.ui.player.cast.ExpandedControlsActivity;

import java.util.ArrayList;

import app.quality.QualityItem;
import app.ui.AppUtils;

import cast.CastSource;
import extras.IntentExtras;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import loader.AdDialogBuilder;
import media.viewmodel.MediaPagingRepository;
import media.viewmodel.MediaRepository;
import od.ConfigStore;
import od.TokenStore;
import sources.MediaSource;
import timber.log.Timber;

/**
 * The episode list fragment of the playback screens, missing from the first commit: its stream
 * list of watched titles (each row keeps its history entry), whose option listeners resolve a
 * row's sources and play or cast the chosen one. Only what those listeners read of it is here.
 */
public class EpisodeFragment extends Fragment {
    public FragmentActivity activity;
    /** Where a featured row's series is looked up (StreamingActionClickListener 2). */
    public MediaRepository repository;
    /**
     * The screen its rows open screens and dialogs with (app.ui.browse.ClickHandler 0,
     * StreamPickerListener, the anime row's server pick, the stream list's quality chooser).
     */
    public FragmentActivity context;
    public ConfigStore configStore;
    /** The resolver of the row whose supported-host source is being opened. */
    public AdDialogBuilder adBuilder;
    /** The resolver of the anime row's supported-host source. */
    public AdDialogBuilder adDialogBuilder;
    /** The last genre of the media being played; it goes with the stream to the player. */
    public String genre;
    /** The stream last handed to the player. */
    public IntentExtras mediaKey;
    /** The AdMob rewarded ad loaded for the stream list's rows; null until loaded or once used. */
    public RewardedAd rewardedAd;
    /** The AdMob interstitial shown before a row's title plays; null until loaded or once shown. */
    public InterstitialAd fullScreenAd;
    /** The AppLovin MAX rewarded ad of the rows; its listeners load the next one once shown. */
    public MaxRewardedAd maxRewardedAd;
    /** The Wortise rewarded ad of the rows; its listener loads the next one once dismissed. */
    public com.wortise.ads.rewarded.RewardedAd wortiseRewardedAd;
    /** Whether the pre-roll web page is showing (AdCountdownTimer loads it on its first tick). */
    public boolean webAdShown;
    /** The pre-roll web page's countdown; cleared when it ends. */
    public android.os.CountDownTimer countDownTimer;

    // What the featured series' watchlist button (app.ui.listeners2.ClickDispatcher kind 1) reads.
    public TokenStore tokenStore;
    public MediaPagingRepository pagingRepository;
    public MediaRepository mediaRepository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** Whether the featured series is on the server's watchlist (picks add or remove). */
    public boolean isInWatchlist;
    /** The featured series as the local watchlist stores it. */
    public Series currentSeries;

    /**
     * Casts an episode's chosen link to the connected receiver and opens the cast controls; the
     * title is the series' name from the history entry.
     */
    public static void castEpisode(EpisodeFragment fragment, CastSource source, String link,
                                   CastSession session, History history) {
        Episode episode = (Episode) source.getEpisodes().get(0);
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_TITLE, history.getSerieName());
        metadata.putString(MediaMetadata.KEY_SUBTITLE, episode.getName());
        if (episode.getStillPath() != null) {
            metadata.addImage(new WebImage(Uri.parse(episode.getStillPath())));
        }
        load(fragment.activity, session, new MediaInfo.Builder(link).setMetadata(metadata).build());
    }

    static void load(Context context, CastSession session, MediaInfo mediaInfo) {
        RemoteMediaClient client = session.getRemoteMediaClient();
        if (client == null) {
            Timber.tag("TAG").d("cast: null RemoteMediaClient");
            return;
        }
        client.load(mediaInfo, new MediaLoadOptions.Builder().setAutoplay(true).build());
        context.startActivity(new Intent(context, ExpandedControlsActivity.class));
    }

    /**
     * One row of the fragment's episode list (an anime or series with its seasons): its server
     * pick (app.listeners.StreamChoiceListener mode 0) plays, resolves or casts the chosen video.
     */
    public static class EpisodeCallbacks extends RecyclerView.ViewHolder {
        public final EpisodeFragment fragment;
        /** The featured series' watchlist button and its label. */
        public Controls controls;
        /** The same fragment, under the name some of the row's listeners read. */
        public final EpisodeFragment outer;

        public EpisodeCallbacks(EpisodeFragment fragment, View itemView) {
            super(itemView);
            this.fragment = fragment;
            this.outer = fragment;
        }

        /**
         * The stream options sheet of a row's title; its quality rows (app.home.UserAuthClickListener's
         * other modes) play the first quality's link on the title's first episode.
         */
        public static class MediaSourceHolder {
            public final EpisodeCallbacks callbacks;
            /** The same row, as the sheet's download option reads it. */
            public final EpisodeCallbacks outer;

            public MediaSourceHolder(EpisodeCallbacks callbacks) {
                this.callbacks = callbacks;
                this.outer = callbacks;
            }
        }

        /**
         * Loads the next interstitial (the settings' AdMob unit) into the fragment, where it is
         * kept until shown; a failed load leaves none.
         */
        public void reloadAd() {
            InterstitialAd.load(fragment.context, fragment.configStore.loadConfig().getAdUnitIdInterstitial(),
                    new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd ad) {
                            fragment.fullScreenAd = ad;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError error) {
                            fragment.fullScreenAd = null;
                        }
                    });
        }

        /** Casts the chosen link of an episode of the media, titled after the media and episode. */
        public void startCastStream(Episode episode, CastSession session, String link, Media media) {
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(MediaMetadata.KEY_TITLE, media.getName());
            metadata.putString(MediaMetadata.KEY_SUBTITLE, episode.getName());
            if (episode.getStillPath() != null) {
                metadata.addImage(new WebImage(Uri.parse(episode.getStillPath())));
            }
            load(fragment.context, session, new MediaInfo.Builder(link).setMetadata(metadata).build());
        }

        /**
         * Plays a chosen quality's link of a row's title in the app's player, on the title's first
         * episode (the episode sheet's in-app option, app.listeners.CastSessionClickListener and
         * QualitySelectClickListener); the quality's label and the video's position go unused.
         */
        public static void startPlayback(EpisodeCallbacks callbacks, Media media, String link, String label, int position) {
            AppUtils.playEpisode(callbacks.fragment.context, link, media.getSeasons().get(0).getEpisodes().get(0));
        }

        /** startPlayback as the row's in-app option (app.listeners.MediaOptionClickListener2) names it. */
        public void startPlayer(Media media, String link, int position) {
            startPlayback(this, media, link, null, position);
        }

        /** Casts a chosen quality's link of a row's title, on its first episode. */
        public void castMedia(Media media, CastSession session, String link) {
            startCastStream(media.getSeasons().get(0).getEpisodes().get(0), session, link, media);
        }

        /** Plays a movie's first video in the app's player (after its rewarded ad). */
        public void playMovie(Media media) {
            AppUtils.playMedia(fragment.context, media.getVideos().get(0).getLink(), media);
        }

        /** Plays the first episode of a series' first season in the app's player. */
        public void playSerie(Media media) {
            Episode episode = media.getSeasons().get(0).getEpisodes().get(0);
            AppUtils.playEpisode(fragment.context, episode.getVideos().get(0).getLink(), episode);
        }

        /** Plays the first episode of an anime's first season, as for a series. */
        public void playAnime(Media media) {
            playSerie(media);
        }

        /** playMovie, playSerie, playAnime and playStreaming as the Wortise reward listener names them. */
        public void openMovie(Media media) {
            playMovie(media);
        }

        public void openSerie(Media media) {
            playSerie(media);
        }

        public void openAnime(Media media) {
            playAnime(media);
        }

        public void openStreaming(Media media) {
            playStreaming(media);
        }

        /** Plays a live channel's first video in the app's player as a "streaming" media. */
        public void playStreaming(Media media) {
            MediaSource source = media.getVideos().get(0);
            fragment.mediaKey = IntentExtras.create(media.getId(), null, source.getServer(), "streaming",
                    media.getName(), source.getLink(), media.getPosterPath(), null, null, null, null, null, null,
                    null, 0, null, media.getPremium(), source.getHls(), media.getBackdropPath(),
                    media.getPosterPath(), 0, 0, null, media.getName(), media.getVoteAverage(),
                    source.getDrmUuid(), source.getDrmLicenceUri(), source.getDrm());
            Intent intent = new Intent(fragment.context, SeldeLioMainPlayer.class);
            intent.putExtra("easyplex_media_key", fragment.mediaKey);
            intent.putExtra("movie", media);
            fragment.context.startActivity(intent);
        }

        /**
         * Told the qualities the resolver found for the chosen video of a supported host; it
         * carries the episode's details so that the first quality plays as the chosen video would.
         * The sheet options that come after a resolved link name it by its other spellings
         * (EpisodeCallbacks.CapturedHolder, MediaDetailsFragment.EpisodeListHolder.CapturedHolder,
         * MediaPresenter) and read its row as listHolder/holder/episodeHolder: callbacks here.
         */
        public static class EpisodeLoadCallbacks extends app.listeners.MediaPresenter {
            public final CastSession session;
            public final Media media;
            public final int position;
            public final String title;
            public final String episodeImage;
            public final Integer episodeKey;
            public final String seasonName;
            public final String episodeId2;
            public final String seasonNumber;
            public final String episodeName;
            public final String seasonName2;
            public final String episodeId;
            public final String posterPath;
            public final Integer skipStart;
            public final Integer skipEnd;
            public final float voteAverage;

            public EpisodeLoadCallbacks(EpisodeCallbacks callbacks, CastSession session, Media media, int position,
                                        String title, String episodeImage, Integer episodeKey, String seasonName,
                                        String episodeId2, String seasonNumber, String episodeName, String seasonName2,
                                        String episodeId, String posterPath, Integer skipStart, Integer skipEnd,
                                        float voteAverage) {
                super(callbacks);
                this.session = session;
                this.media = media;
                this.position = position;
                this.title = title;
                this.episodeImage = episodeImage;
                this.episodeKey = episodeKey;
                this.seasonName = seasonName;
                this.episodeId2 = episodeId2;
                this.seasonNumber = seasonNumber;
                this.episodeName = episodeName;
                this.seasonName2 = seasonName2;
                this.episodeId = episodeId;
                this.posterPath = posterPath;
                this.skipStart = skipStart;
                this.skipEnd = skipEnd;
                this.voteAverage = voteAverage;
            }

            /** The first quality is cast to a connected session, else played in the app's player. */
            @Override
            public void onQualitiesLoaded(ArrayList<QualityItem> qualities, boolean multiple) {
                Episode episode = media.getSeasons().get(0).getEpisodes().get(0);
                String link = qualities.get(0).link;
                if (session != null && session.isConnected()) {
                    callbacks.startCastStream(episode, session, link, media);
                    return;
                }
                EpisodeFragment fragment = callbacks.fragment;
                fragment.mediaKey = IntentExtras.create(media.getId(), null, episode.getVideos().get(position).getServer(), "anime", title,
                        link, episodeImage, null, episodeKey, seasonName, episodeId2, seasonNumber, episodeName,
                        seasonName2, null, episodeId, media.getPremium(), episode.getVideos().get(position).getHls(),
                        null, posterPath, skipStart, skipEnd, fragment.genre, media.getName(), voteAverage,
                        null, null, 0);
                Intent intent = new Intent(fragment.context, SeldeLioMainPlayer.class);
                intent.putExtra("easyplex_media_key", fragment.mediaKey);
                intent.putExtra("movie", media);
                fragment.context.startActivity(intent);
            }

            @Override
            public void onError() {
                Toast.makeText(callbacks.fragment.context, "Error", Toast.LENGTH_SHORT).show();
            }
        }

        public static class Controls {
            public ImageView addButton;
            public TextView addLabel;
        }

        /** Answers the server's add: the series is now on the watchlist. */
        public static class WatchlistRemoveCallback implements Observer<Object> {
            public final EpisodeCallbacks holder;

            public WatchlistRemoveCallback(EpisodeCallbacks holder) {
                this.holder = holder;
            }

            @Override public void onSubscribe(Disposable d) {}
            @Override public void onNext(Object state) {
                holder.fragment.isInWatchlist = true;
                Toast.makeText(holder.fragment.context, R.string.added_to_watchlist, Toast.LENGTH_SHORT).show();
            }
            @Override public void onError(Throwable e) {
                Timber.e(e);
                Toast.makeText(holder.fragment.context, "Error", Toast.LENGTH_SHORT).show();
            }
            @Override public void onComplete() {}
        }

        /** Answers the server's removal: the series is off the watchlist. */
        public static class WatchlistAddCallback implements Observer<Object> {
            public final EpisodeCallbacks holder;

            public WatchlistAddCallback(EpisodeCallbacks holder) {
                this.holder = holder;
            }

            @Override public void onSubscribe(Disposable d) {}
            @Override public void onNext(Object state) {
                holder.fragment.isInWatchlist = false;
                Toast.makeText(holder.fragment.context, R.string.remove_watch_list, Toast.LENGTH_SHORT).show();
            }
            @Override public void onError(Throwable e) {
                Timber.e(e);
                Toast.makeText(holder.fragment.context, "Error", Toast.LENGTH_SHORT).show();
            }
            @Override public void onComplete() {}
        }

        /**
         * Takes the featured series out of the local watchlist: the role of the merged
         * com.seldelio.plus.ui.viewmodels.DelegatingListener's run(), which stays out of the build.
         */
        public static class DelegatingListener implements Action {
            public final EpisodeCallbacks holder;

            public DelegatingListener(EpisodeCallbacks holder) {
                this.holder = holder;
            }

            @Override
            public void run() {
                holder.fragment.mediaRepository.removeSeries(holder.fragment.currentSeries);
            }
        }
    }

    /** The fragment's list of streams. */
    public static class StreamListAdapter {
        /** The ad state the Appodeal init callback reads (AdsInitCallback); nothing sets it. */
        public static int adState;

        public final EpisodeFragment fragment;

        public StreamListAdapter(EpisodeFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * Plays a watched movie from its chosen link in the app's player; history is the row's
         * entry it continues, position the chosen video.
         */
        public static void playWithHistory(StreamListAdapter adapter, Media media, int position, History history,
                                           String link) {
            app.ui.AppUtils.playMedia(adapter.fragment.context, link, media);
        }

        /** playWithHistory as the row's in-app option (app.playback.DialogActionClickListener) names it. */
        public static void playMediaLink(StreamListAdapter adapter, Media media, int position, History history,
                                         String link) {
            playWithHistory(adapter, media, position, history, link);
        }

        /**
         * playStream as the quality picker's list (app.playback.StreamDialogClickListener) names it:
         * the tapped quality plays on the source's episode at position.
         */
        public static void openSourceLink(StreamListAdapter adapter, CastSource source, History history,
                                          int position, String link) {
            playStream(adapter, source, history, position, link);
        }

        /** Plays a row's watched title from its saved link once its rewarded ad has been watched. */
        public void playAfterAd(History history) {
            app.ui.AppUtils.playMedia(fragment.context, history.getLink(), history);
        }

        /** playAfterAd as the rows' ad listeners name it. */
        public void saveHistory(History history) {
            playAfterAd(history);
        }

        /** Casts a movie's chosen link to the connected receiver and opens the cast controls. */
        public static void castMedia(StreamListAdapter adapter, CastSession session, String link, Media media) {
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(MediaMetadata.KEY_TITLE, media.getTitle());
            if (media.getPosterPath() != null) {
                metadata.addImage(new WebImage(Uri.parse(media.getPosterPath())));
            }
            load(adapter.fragment.activity, session, new MediaInfo.Builder(link).setMetadata(metadata).build());
        }

        /**
         * Plays a watched series' episode (the source's episode at position) from its chosen link
         * in the app's player (app.ui.playlist.PlayerOptionClickListener's in-app option); history
         * is the row's entry the episode continues.
         */
        public static void playStream(StreamListAdapter adapter, CastSource source, History history,
                                      int position, String link) {
            app.ui.AppUtils.playEpisode(adapter.fragment.activity, link, source.getEpisodes().get(position));
        }

        /** playStream as the quality picker (QualityPickerCallback2 and its sheet) names it. */
        public static void playLink(StreamListAdapter adapter, CastSource source, History history,
                                    int position, String link) {
            playStream(adapter, source, history, position, link);
        }

        /**
         * Plays the source's episode (its first) from the chosen video's link in the app's player
         * (the stream sheet's in-app option, app.playback.EpisodeClickListener2); history and
         * the video's index go unused.
         */
        public static void playEpisode(StreamListAdapter adapter, CastSource source, History history,
                                       int index, String link) {
            app.ui.AppUtils.playEpisode(adapter.fragment.activity, link, source.getEpisodes().get(0));
        }

        /** The row as the web-cast and in-app options of its sheets name it. */
        public static class EpisodeFragmentHolder extends MediaViewHolder {
            public EpisodeFragmentHolder(StreamListAdapter adapter, History history) {
                super(adapter, history);
            }
        }

        /** The row as the movie's player options (MediaPlayClickListener, QualitySelectionCallback...) name it. */
        public static class MediaViewHolder extends SourceViewHolder {
            MediaViewHolder(StreamListAdapter adapter, History history) {
                super(adapter, history);
            }
        }

        /**
         * One row of the stream list: a watched title with its history entry. The row's sheets
         * name it SourceViewHolder, MediaViewHolder or EpisodeFragmentHolder; the two others
         * extend this one.
         */
        public static class SourceViewHolder {
            public final StreamListAdapter adapter;
            /** The same adapter, under the names the row's player options read. */
            public final StreamListAdapter streamAdapter;
            public final StreamListAdapter handler;
            public final History history;

            SourceViewHolder(StreamListAdapter adapter, History history) {
                this.adapter = adapter;
                this.streamAdapter = adapter;
                this.handler = adapter;
                this.history = history;
            }
        }
    }
}
