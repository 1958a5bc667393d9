package com.seldelio.plus.ui.player.activities;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;


import app.binding.VideoPlayerBinding;
import app.player.callbacks.PlayerBinding;
import app.config.AppConfig;
import app.data.dao.ResumeDao;
import app.model.show.Episode;
import app.network3.ApiService;
import app.player.controller.PlayerController;
import app.ui.AppUtils;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.data.model.media.Resume;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import extras.IntentExtras;
import od.AuthManager;
import od.ConfigStore;
import sections.MediaSection;
import sources.MediaSource;
import sources.StreamSourceAdapter;
import timber.log.Timber;

/**
 * The in-app player. It plays the media handed to it under "easyplex_media_key"; the subtitle,
 * quality and server choices rebuild that media and hand it back through playMedia. Leaving the
 * screen keeps where playback stopped, on the server (movies/sendResume) and on the device
 * (the resume table); at the end of an episode the next one of its season starts.
 */
public class SeldeLioMainPlayer extends PlayerBinding {
    /**
     * Read by the merged listeners of the player's views before they act (they only load the
     * class): no state, flag or value is kept in them.
     */
    public static final int playerState = 0;
    public static final int PLAYER_FLAGS = 0;
    public static final int DEFAULT_VALUE = 0;
    /** Read by the resume observer (app.home.SwitchObserver) before it seeks; it holds no state. */
    public static final int RESUME_CODE = 0;

    /** The ExoPlayer showing currentMedia. */
    public ExoPlayer playerInstance;
    /** The player screen's views. */
    public VideoPlayerBinding binding;
    /** What plays now. */
    public IntentExtras currentMedia;
    private final PlayerController playerController = new PlayerController();

    /** The AppLovin interstitial shown before a chosen source plays; loaded again when hidden. */
    public com.applovin.mediation.ads.MaxInterstitialAd maxInterstitialAd;
    /** The AdMob interstitial while it is loaded and not yet dismissed. */
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    /** The subtitle dialog while it is open. */
    public android.app.Dialog subtitleDialog;
    /** The playback controls dialog while it is open; its stop button stops playback. */
    public android.app.Dialog controlsDialog;
    /** The dialog shown over the paused player while it is open; closing it plays on. */
    public android.app.Dialog overlayDialog;
    /** The list of the sources of what plays (binding.sourcesRecyclerView). */
    public final StreamSourceAdapter sourcesAdapter = new StreamSourceAdapter();
    /** The genre rail: the index chosen in the genres spinner, the chosen genre's id (its page
     * list follows it), what its answers set, and the row of its titles. */
    public int selectedPosition;
    public final androidx.lifecycle.MutableLiveData<String> selectedGenreId = new androidx.lifecycle.MutableLiveData<>();
    public sources.MediaSourceFactory mediaSourceFactory;
    public final app.player.adapters.GenreMediaAdapter genreMediaAdapter = new app.player.adapters.GenreMediaAdapter(this);
    /** A movie's genre rail: the movies of the genre chosen (GenreSelectionListenerB). */
    public final app.player.adapters.RelatedMediaAdapter relatedMediaAdapter = new app.player.adapters.RelatedMediaAdapter(this);
    /** The quality choice of a source on a video host (its links resolved by quality). */
    public final app.player.options.PlayerOptionsHandler optionsHandler = new app.player.options.PlayerOptionsHandler(this);

    @Inject
    public SharedPreferences sharedPreferences;
    /** The tamper gate's preference key, and the value it holds while the check has not passed. */
    @Inject
    public String prefKey;
    @Inject
    public String prefDefault;
    @Inject
    public ApiService apiService;
    @Inject
    public ResumeDao resumeDao;
    @Inject
    public AuthManager authManager;
    @Inject
    public ConfigStore settingsManager;

    /** Set by the component as the other screens get them; the player reads none of them. */
    public androidx.lifecycle.ViewModelProvider.Factory viewModelMap;
    public boolean adEnabled;
    public od.DeviceManager deviceManager;
    public managers.AnalyticsManager analytics;
    public SharedPreferences.Editor sharedPreferencesEditor;
    public media.viewmodel.MediaSearchRepository animeHelper;

    /** The session's tokens and the repository, for the season picker's episode row. */
    public od.TokenStore tokenManager;
    public media.viewmodel.MediaRepository mediaRepository;
    /** The season picker: the chosen season's episode row. */
    public app.player.adapters.TrackAdapter trackAdapter;
    /** The subtitle list (binding.rvSubstitles): the tracks of the title that plays, from its
     * details (subtitleMedia, observed by app.ui.LiveDataObserver); the player hears its taps. */
    public final adapters.SubtitleAdapter subtitleAdapter = new adapters.SubtitleAdapter();
    public final androidx.lifecycle.MutableLiveData<Media> subtitleMedia = new androidx.lifecycle.MutableLiveData<>();
    /** The player itself, as its lists' click listener. */
    public final SeldeLioMainPlayer instance = this;
    /** The frame ratio the settings' aspect ratio fixes (4:3, 16:9); 0 keeps the video's own. */
    public float fixedRatio;

    /**
     * The aspect ratio picked in the settings, stored by its label: full screen fills the screen,
     * zoom crops to it, 4:3 and 16:9 fix the frame's ratio, the default fits the video.
     */
    void applyAspectRatio(String label) {
        if (getString(R.string.player_fullscreen).equals(label)) {
            binding.tubitvPlayer.setResizeMode(com.google.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_FILL);
        } else if (getString(R.string.player_room).equals(label)) {
            binding.tubitvPlayer.setResizeMode(com.google.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
        } else if (getString(R.string.player_43).equals(label)) {
            fixedRatio = 4f / 3f;
        } else if (getString(R.string.player_169).equals(label)) {
            fixedRatio = 16f / 9f;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing key also returns prefDefault, so a never-written preference closes the task.
        if (equalsOrNull(sharedPreferences.getString(prefKey, prefDefault), prefDefault)) {
            finishAffinity();
            return;
        }
        binding = new VideoPlayerBinding(null, getLayoutInflater().inflate(R.layout.easyplex_player, null));
        setContentView(binding.getRoot());
        binding.setVariable(3, playerController);
        playerInstance = new ExoPlayer.Builder(this).build();
        playerController.player = playerInstance;
        binding.tubitvPlayer.setPlayer(playerInstance);
        applyAspectRatio(sharedPreferences.getString("player_aspect_ratio", null));
        binding.rvSubstitles.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        binding.rvSubstitles.setAdapter(subtitleAdapter);
        subtitleMedia.observe(this, new app.ui.LiveDataObserver(this, 4));
        // The same details fill the list of the title's sources (StreamingDataObserver's player case).
        binding.sourcesRecyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        subtitleMedia.observe(this, new com.seldelio.plus.ui.streaming.StreamingDataObserver(this, 7));
        // The error layers' buttons, on the player cases of the merged listeners: retry plays the
        // media again, the close and exit buttons leave the player.
        binding.btnRetry.setOnClickListener(new app.ui.NavigationClickListener(this, 4));
        binding.errorBtClose.setOnClickListener(new app.home.MenuClickListener(this, 3));
        binding.exitPlayer.setOnClickListener(new app.home.MenuClickListener(this, 3));
        binding.getRoot().findViewById(R.id.media_error_reload).setOnClickListener(new app.home.StreamingDialogClickListener(this, 3));
        binding.getRoot().findViewById(R.id.close_error_media).setOnClickListener(new app.home.ActionClickListener2(this, 3));
        playerInstance.addListener(new Player.Listener() {
            @Override
            public void onVideoSizeChanged(com.google.android.exoplayer2.video.VideoSize size) {
                // After the view's own listener, which gives the frame the video's ratio.
                if (fixedRatio > 0) {
                    ((com.google.android.exoplayer2.ui.AspectRatioFrameLayout) binding.tubitvPlayer
                            .findViewById(R.id.exo_content_frame)).setAspectRatio(fixedRatio);
                }
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                // An episode that played to its end hands on to the next one of its season.
                if (playbackState == Player.STATE_ENDED && isEpisode(currentMedia)) {
                    playNextEpisode();
                }
                if (playbackState == Player.STATE_READY) {
                    playerController.duration.set(AppUtils.formatDuration(playerInstance.getDuration(), true));
                }
            }

            @Override
            public void onPlayerError(com.google.android.exoplayer2.PlaybackException error) {
                // Playback failed: the retry layer shows.
                binding.retryLayout.setVisibility(android.view.View.VISIBLE);
            }
        });
        IntentExtras media = (IntentExtras) getIntent().getSerializableExtra("easyplex_media_key");
        if (media != null) {
            playMedia(media);
            playerInstance.prepare();
            playerInstance.play();
            // A movie this device saved a point of (saveResume) picks up there (app.home.SwitchObserver).
            if ("0".equals(media.type) && media.mediaId != null && media.mediaId.matches("\\d+")) {
                resumeDao.observeById(Integer.parseInt(media.mediaId)).observe(this, new app.home.SwitchObserver(this, 2));
            }
            // A live channel gets the rail of the channels by category.
            if ("streaming".equals(media.type)) loadGenres();
            // An episode gets the season picker of its series or anime.
            if (isEpisode(media)) loadSeasons();
            // A movie's subtitles come with its details; it gets the rail of the movies by genre.
            if ("0".equals(media.type)) {
                loadSubtitles();
                loadMovieGenres();
            }
        }
    }

    /** The controller the player's views are bound to (the media playing, its state). */
    public PlayerController getController() {
        return playerController;
    }

    /** Fills the genre rail's spinner with the live channels' categories. */
    public void loadGenres() {
        b0.e_2.d(apiService.getCategoryListing(settingsManager.loadConfig().publicText)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()))
                .subscribe(new app.player.callbacks.GenresSubscriber(this));
    }

    /** Whether what plays is an episode: a series' (type "1") or an anime's ("anime"). */
    static boolean isEpisode(IntentExtras media) {
        return "1".equals(media.type) || "anime".equals(media.type);
    }

    /** The show of an episode: an anime's from the anime endpoint, a series' from the series one. */
    io.reactivex.Observable<Media> show(IntentExtras episode) {
        String code = settingsManager.loadConfig().publicText;
        return "anime".equals(episode.type) ? apiService.getAnimeShow(episode.mediaId, code)
                : apiService.getSeriesShow(episode.mediaId, code);
    }

    /** Fills the season picker with the seasons of the series or anime of the episode that plays. */
    public void loadSeasons() {
        b0.e_2.d(show(currentMedia)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()))
                .subscribe(new app.player.callbacks.MediaSubscriber(this));
    }

    /** Fills the genre rail's spinner with the genres (GenresSubscriberB). */
    public void loadMovieGenres() {
        b0.e_2.d(apiService.getGenresList(settingsManager.loadConfig().publicText)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()))
                .subscribe(new app.player.callbacks.GenresSubscriberB(this));
    }

    /** Plays a movie of the genre rail from its first source, from its beginning. */
    public void playMovie(Media movie) {
        if (movie.getVideos() == null || movie.getVideos().isEmpty()) return;
        MediaSource video = movie.getVideos().get(0);
        playMedia(IntentExtras.create(movie.getId(), null, video.getServer(), "0", movie.getTitle(), video.getLink(),
                movie.getPosterPath(), null, null, null, null, null, null, null, 0, movie.getTmdbId(),
                movie.getPremium(), video.getHls(), movie.getBackdropPath(), movie.getPosterPath(), 0, 0, null,
                movie.getTitle(), movie.getVoteAverage(), video.getDrmUuid(), video.getDrmLicenceUri(), video.getDrm()));
        playerInstance.seekTo(0);
        playerInstance.prepare();
        playerInstance.play();
        loadSubtitles();
    }

    /** Fills the subtitle list with the tracks of the movie that plays (media/detail). */
    public void loadSubtitles() {
        b0.e_2.d(apiService.getMediaDetail(currentMedia.mediaId, settingsManager.loadConfig().publicText)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()))
                .subscribe(subtitleMedia::setValue, e -> Timber.e(e));
    }

    /** A row of the subtitle list: the title's track of that language joins what plays. */
    public void onSubtitleClicked(subtitles.SubtitleTrack track) {
        new app.player.callbacks.SubtitleLoadSubscriber(this, track.getLanguage()).onNext(subtitleMedia.getValue());
    }

    /** Plays a live channel of the genre rail. */
    public void playStream(Media stream) {
        playMedia(IntentExtras.create(String.valueOf(0), null, null, "streaming", stream.getName(), stream.getLink(),
                stream.getPosterPath(), null, null, null, null, null, null, null, null, null, null, 1,
                null, null, 0, 0, null, null, 0.0f, null, null, 0));
        playerInstance.seekTo(0);
        playerInstance.prepare();
        playerInstance.play();
    }

    /** The type of what plays ("0" movie, "1" episode, "streaming"...). */
    public String getMediaType() {
        return currentMedia == null ? null : currentMedia.type;
    }

    /** The service the genre rail requests through. */
    public ApiService getMediaService() {
        return apiService;
    }

    public ConfigStore getConfigStore() {
        return settingsManager;
    }

    public SharedPreferences getPreferenceStore() {
        return sharedPreferences;
    }

    private static boolean equalsOrNull(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public PlayerController getPlayerController() {
        return playerController;
    }

    public VideoPlayerBinding getBinding() {
        return binding;
    }

    /** Stops playback; the media stays set, so a retry plays it again. */
    public void stopPlayback() {
        if (playerInstance != null) playerInstance.stop();
    }

    /** The error overlay's retry: the current media is set again and played from where it stood. */
    public void retryPlayback() {
        playMedia(currentMedia);
        playerInstance.prepare();
        playerInstance.play();
    }

    /** The retry layer's button: the media plays again (the caller then hides the layer). */
    public void onRetry() {
        retryPlayback();
    }

    /**
     * Makes media the current one. The player keeps its position and takes the new media when it
     * is prepared again.
     */
    public void playMedia(IntentExtras media) {
        currentMedia = media;
        playerController.setMedia(media);
        if (playerInstance == null || media.link == null) return;
        MediaItem.Builder item = new MediaItem.Builder().setUri(media.link);
        if (media.subtitle != null) {
            item.setSubtitleConfigurations(Collections.singletonList(
                    new MediaItem.SubtitleConfiguration.Builder(Uri.parse(media.subtitle))
                            .setMimeType(media.subtitleMimeType)
                            .setSelectionFlags(com.google.android.exoplayer2.C.SELECTION_FLAG_DEFAULT)
                            .build()));
        }
        playerInstance.setMediaItem(item.build(), false);
    }

    /** The movie's quality or server choice: the same title from the chosen source, where it was. */
    public void playMovieSource(MediaSource source, int position) {
        playSource(source);
    }

    /** The episode's quality or server choice: the same episode from the chosen source. */
    public void playEpisodeSource(MediaSource source, int position) {
        playSource(source);
    }

    private void playSource(MediaSource source) {
        // A source on a video host plays the quality chosen among the links its page resolves to.
        if (source.getSupportedHosts() == 1) {
            optionsHandler.resolve(source);
            return;
        }
        IntentExtras m = currentMedia;
        playerController.savePosition();
        playMedia(IntentExtras.create(m.mediaId, m.subtitle, source.getServer(), m.type, m.title,
                source.getLink(), m.image, m.subtitleMimeType, m.episodeNumber, m.seasonId, m.episodeId,
                m.seasonNumber, m.episodeName, m.seasonName, m.position, m.episodeTmdbId, m.premium,
                source.getHls(), m.backdrop, m.poster, m.startTime, m.endTime, m.sourceKey, m.mediaName,
                m.voteAverage, source.getDrmUuid(), source.getDrmLicenceUri(), source.getDrm()));
        playerInstance.prepare();
        playerInstance.play();
    }

    /** Plays media from where playback stands (a quality chosen for what plays). */
    public void startPlayback(IntentExtras media) {
        playerController.savePosition();
        playMedia(media);
        playerInstance.prepare();
        playerInstance.play();
    }

    /**
     * Loads the series (mediaId) and starts the episode after the current one in its season
     * (position is the current one's index there), from its first source. The last episode of a
     * season, or one without a source, starts nothing.
     */
    public void playNextEpisode() {
        IntentExtras m = currentMedia;
        b0.e_2.d(show(m)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()))
                .subscribe(series -> startNextEpisode(series, m),
                        e -> Timber.e(e));
    }

    private void startNextEpisode(Media series, IntentExtras m) {
        if (series.getSeasons() == null) return;
        for (MediaSection season : series.getSeasons()) {
            if (!String.valueOf(season.getId()).equals(m.seasonId)) continue;
            int next = (m.position == null ? 0 : m.position) + 1;
            List<Episode> episodes = season.getEpisodes();
            if (episodes == null || next >= episodes.size()) return;
            playEpisode(String.valueOf(season.getId()), season.getSeasonNumber(), season.getSeasonName(), episodes, next);
            return;
        }
    }

    /**
     * Plays the episode at index of a season (its id, number and name) of the series that plays,
     * from its first source and its beginning; one without a source starts nothing.
     */
    public void playEpisode(String seasonId, String seasonNumber, String seasonName, List<Episode> episodes, int index) {
        IntentExtras m = currentMedia;
        Episode episode = episodes.get(index);
        if (episode.getVideos() == null || episode.getVideos().isEmpty()) return;
        app.model.show.StreamSource video = episode.getVideos().get(0);
        playMedia(IntentExtras.create(m.mediaId, null, video.getServer(), m.type, episode.getName(),
                video.getLink(), episode.getStillPath(), null, parseNumber(episode.getEpisodeNumber()),
                seasonId, String.valueOf(episode.getId()), seasonNumber,
                episode.getName(), seasonName, index, String.valueOf(episode.getTmdbId()),
                m.premium, video.getHls(), m.backdrop, m.poster, 0, 0, m.sourceKey, m.mediaName,
                m.voteAverage, video.getDrmUuid(), video.getDrmLicenceUri(), video.getDrm()));
        // The episode starts at its beginning.
        playerInstance.seekTo(0);
        playerInstance.prepare();
        playerInstance.play();
    }

    private static Integer parseNumber(String number) {
        try {
            return number == null ? null : Integer.valueOf(number);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Whether playback was going when the screen was left, so it goes on when it comes back. */
    private boolean playOnStart;

    @Override
    protected void onStart() {
        super.onStart();
        if (playOnStart && playerInstance != null) playerInstance.play();
        playOnStart = false;
    }

    @Override
    protected void onStop() {
        if (playerInstance != null && currentMedia != null) saveResume();
        if (playerInstance != null) {
            playOnStart = playerInstance.getPlayWhenReady();
            playerInstance.pause();
        }
        super.onStop();
    }

    /**
     * Keeps where playback stopped: the server gets it for the account (movies/sendResume) and the
     * resume table keeps it for this device. tmdb is the movie's id, or the episode's for an
     * episode; positions and the duration are in milliseconds.
     */
    public void saveResume() {
        IntentExtras m = currentMedia;
        String id = isEpisode(m) ? m.episodeId : m.mediaId;
        int position = (int) playerInstance.getCurrentPosition();
        long duration = playerInstance.getDuration();
        int movieDuration = duration < 0 ? 0 : (int) duration;
        int window = playerInstance.getCurrentMediaItemIndex();
        AuthManager.Account user = authManager.getUser();
        int userId = user.getId() == null ? 0 : user.getId();
        Integer profileId = authManager.getProfile().getId();
        int profile = profileId == null ? 0 : profileId;
        String deviceId = AppUtils.getDeviceId(this);

        Resume resume = new Resume();
        resume.setTmdb(id);
        resume.setUserMainId(userId);
        resume.userProfileResume = String.valueOf(profile);
        resume.setDeviceId(deviceId);
        resume.setResumeWindow(window);
        resume.setResumePosition(position);
        resume.setMovieDuration(movieDuration);
        resume.setType("0".equals(m.type) ? "movie" : "anime".equals(m.type) ? "anime" : "serie");
        io.reactivex.Completable.fromAction(() -> resumeDao.insert(resume))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(() -> { }, e -> Timber.e(e));

        if (user.getId() != null) {
            AppConfig config = settingsManager.loadConfig();
            b0.e_2.d(apiService.sendMovieResume(config.publicText, userId, id, window, position,
                    movieDuration, deviceId, profile).subscribeOn(io.reactivex.schedulers.Schedulers.io()))
                    .subscribe(new ResumeObserver());
        }
    }

    @Override
    protected void onDestroy() {
        if (playerInstance != null) {
            playerInstance.release();
            playerInstance = null;
        }
        super.onDestroy();
    }
}
