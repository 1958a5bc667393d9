package app.ui;

import androidx.paging.PagedListAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.data.model.episode.LatestEpisodes;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;
import com.seldelio.plus.ui.player.activities.YoutubePlayer;

import app.model.show.Episode;
import extras.IntentExtras;

import app.binding.ActivityMovieDetailBinding;
import app.binding.AnimeDetailsBinding;

import androidx.databinding.ViewDataBinding;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appodeal.ads.Appodeal;
import com.unity3d.ads.UnityAds;

import od.ConfigStore;

import java.util.Locale;
import java.util.Random;

/**
 * The app's shared helpers: messages, sizes, images, time and count texts, the device id, the
 * network state, files picked for subtitles, how screens lay out their window, and starting a
 * title in the app's player or in an external player app.
 */
public final class AppUtils {

    /** Title of the stream last picked in a playlist; handed to external players. */
    public static String currentTitle;

    /** Text shared between screens; read by several screens when their class loads. */
    public static final MutableLiveData<String> textLiveData = new MutableLiveData<>();

    /** How the paged lists load: pages of 12, 12 first, the next page 12 items from the end. */
    public static final PagedList.Config pagingConfig = new PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(12)
            .setInitialLoadSizeHint(12)
            .setPrefetchDistance(12)
            .build();

    /** Clicks counted towards the next interstitial; an ad network's listener resets it to 0. */
    public static int adCounter;

    /** Corner radius of a card when the settings ask for card style (style 1), in dp. */
    private static final int CARD_RADIUS_DP = 8;

    private static final Random RANDOM = new Random();

    private AppUtils() {
    }

    /** A short toast; the app's way of telling the user a result or an error. */
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Density-independent pixels to pixels on this screen (0 stays 0). */
    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /** A horizontal row of the home screen: fixed-size list, linear layout, the row's adapter. */
    public static void setupRecycler(RecyclerView recyclerView, Context context, RecyclerView.Adapter<?> adapter) {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }

    /** Loads a poster, backdrop or avatar from its URL into the view; a null URL clears it. */
    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * The screen's toolbar becomes its action bar, without the app name (the logo or the title
     * view of the layout shows instead). The app bar around it is left as the layout has it.
     */
    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar, View appBar) {
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    /** The device as a device list shows it: maker and model, "Google Pixel 7". */
    public static String getDeviceInfo(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /** The app's logo, which the server serves under image/minilogo. */
    public static void loadLogo(Context context, ImageView imageView) {
        Glide.with(context).load(Constants.BASE_URL + "image/minilogo").into(imageView);
    }

    /**
     * A time in milliseconds as a clock text: "1:05:09" with hours, "05:09" under an hour. With
     * {@code withHours} the hours always show, as "0:05:09". A negative time counts as 0.
     */
    @SuppressLint("DefaultLocale")
    public static String formatDuration(long millis, boolean withHours) {
        long totalSeconds = Math.max(0L, millis) / 1000L;
        long hours = totalSeconds / 3600L;
        long minutes = (totalSeconds % 3600L) / 60L;
        long seconds = totalSeconds % 60L;
        if (hours > 0 || withHours) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /** A byte count as "512 B", "1.5 KB", "3.2 MB" or "1.1 GB" (powers of 1024). */
    public static String formatSize(long bytes) {
        if (bytes < 1024L) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = -1;
        while (value >= 1024D && unit < units.length - 1) {
            value /= 1024D;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", value, units[unit]);
    }

    /** A count of views or comments: 999 as "999", 1500 as "1.5K", 2300000 as "2.3M". */
    public static String formatCount(int count) {
        if (count < 1000) {
            return String.valueOf(count);
        }
        if (count < 1000000) {
            return trimZero(count / 1000D) + "K";
        }
        return trimZero(count / 1000000D) + "M";
    }

    private static String trimZero(double value) {
        String text = String.format(Locale.US, "%.1f", Math.floor(value * 10D) / 10D);
        return text.endsWith(".0") ? text.substring(0, text.length() - 2) : text;
    }

    /**
     * The id this device is known by: resume points and watch history are saved with it, and a
     * saved point shows only on the device that made it.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** Whether the language of the locale is written right to left (Arabic, Hebrew...). */
    public static boolean isRtl(Locale locale) {
        return TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
    }

    /** Whether a network connection is up. */
    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The installed version's name, or "" when the package is unknown. */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The display name of a picked file (a content:// uri), or the uri's own path for a file. */
    public static String getPath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (index >= 0) {
                        return cursor.getString(index);
                    }
                }
            }
        }
        return uri.getPath();
    }

    /** The size in bytes of a picked file, or -1 when it is not known. */
    public static long getFileSize(Context context, Uri uri) {
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.SIZE);
                    if (index >= 0 && !cursor.isNull(index)) {
                        return cursor.getLong(index);
                    }
                }
            }
            return -1L;
        }
        String path = uri.getPath();
        return path == null ? -1L : new java.io.File(path).length();
    }

    /** The mime type of a picked file; for a plain file or link, the one its extension gives. */
    public static String getMimeType(Context context, Uri uri) {
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return context.getContentResolver().getType(uri);
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.US));
    }

    /** A random id for a notification. */
    public static int randomId() {
        return RANDOM.nextInt(Integer.MAX_VALUE);
    }

    /**
     * The review score: the mean of the four rating bars (story, acting, music, effects). Callers
     * pass true or false for {@code rounded}; the mean is the same, the caller rounds or truncates.
     */
    public static float averageRating(float first, float second, float third, float fourth, boolean rounded) {
        return (first + second + third + fourth) / 4F;
    }

    /** "2019-04-12" shows "2019"; a null or short date clears the text. */
    public static void setReleaseYear(TextView textView, String releaseDate) {
        textView.setText(releaseDate != null && releaseDate.length() >= 4 ? releaseDate.substring(0, 4) : "");
    }

    /** A vote average with one decimal, "7.5". */
    public static void setRating(TextView textView, double voteAverage) {
        textView.setText(String.format(Locale.US, "%.1f", voteAverage));
    }

    /**
     * Card style from the settings: true (card style 1) gives rounded corners, false square ones.
     */
    public static void applyCardStyle(Context context, CardView card, boolean cardStyle) {
        card.setRadius(cardStyle ? dpToPx(context, CARD_RADIUS_DP) : 0);
    }

    /**
     * Hides (true) or shows (false) the status and navigation bars after the delay in ms (0 at
     * once); hidden bars come back for a moment on a swipe from the edge.
     */
    public static void hideSystemBars(Activity activity, boolean hide, int delayMillis) {
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        decor.postDelayed(() -> {
            WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, decor);
            if (hide) {
                controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                controller.hide(WindowInsetsCompat.Type.systemBars());
            } else {
                controller.show(WindowInsetsCompat.Type.systemBars());
            }
        }, delayMillis);
    }

    /** The screen draws under a transparent status bar (detail and account screens). */
    public static void setupWindow(Activity activity) {
        Window window = activity.getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * The settings' secure flag: 1 keeps the screen out of screenshots and recordings, any other
     * value allows them.
     */
    public static void applyScreenFlag(int flagSecure, Activity activity) {
        if (flagSecure == 1) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /**
     * Plays a series episode in the app's player. Type "1" marks a series episode for the player
     * (a movie is "0"); the episode's still is its image.
     */
    public static void playEpisode(Context context, String link, Episode episode) {
        String id = String.valueOf(episode.getId());
        startPlayer(context, IntentExtras.create(id, null, null, "1", episode.getName(), link,
                episode.getStillPath(), null, parseNumber(episode.getEpisodeNumber()),
                episode.getSeasonId(), id, null, episode.getName(), null, 0,
                String.valueOf(episode.getTmdbId()), null, episode.getHls(), episode.getStillPath(),
                episode.getStillPath(), 0, 0, null, episode.getName(),
                parseRating(episode.getVoteAverage()), null, null, 0));
    }

    /**
     * Plays an episode of a season list, type "1" for a series' and "anime" for an anime's: the
     * player gets the show's id, the season and the episode's index in it, which its season picker
     * and next episode read.
     */
    public static void playSeasonEpisode(Context context, String link, Episode episode, String type, String serieId,
            String seasonId, String seasonNumber, String seasonName, int position) {
        String id = String.valueOf(episode.getId());
        startPlayer(context, IntentExtras.create(serieId, null, null, type, episode.getName(), link,
                episode.getStillPath(), null, parseNumber(episode.getEpisodeNumber()), seasonId, id,
                seasonNumber, episode.getName(), seasonName, position, String.valueOf(episode.getTmdbId()),
                null, episode.getHls(), episode.getStillPath(), episode.getStillPath(), 0, 0, null,
                episode.getName(), parseRating(episode.getVoteAverage()), null, null, 0));
    }

    /** Plays a movie in the app's player (type "0"). */
    public static void playMedia(Context context, String link, Media media) {
        startPlayer(context, IntentExtras.create(media.getId(), null, null, "0", media.getTitle(), link,
                media.getPosterPath(), null, null, null, null, null, null, null, 0, media.getTmdbId(),
                media.getPremium(), 0, media.getBackdropPath(), media.getPosterPath(), 0, 0, null,
                media.getTitle(), media.getVoteAverage(), null, null, 0));
    }

    /** Plays an episode of the latest-episodes row in the app's player (type "1"). */
    public static void playLatestEpisode(Context context, String link, LatestEpisodes episode) {
        String id = String.valueOf(episode.getEpisodeId());
        startPlayer(context, IntentExtras.create(String.valueOf(episode.getId()), null,
                episode.getServer(), "1", episode.getName(), link, episode.getPosterPath(), null,
                parseNumber(episode.getEpisodeNumber()), null, id, episode.getSeasonNumber(),
                episode.getEpisodeName(), null, 0, id, episode.getPremium(), episode.getHls(),
                episode.getPosterPath(), episode.getPosterPath(), 0, 0, null, episode.getName(),
                episode.getRating(), null, null, 0));
    }

    /** VLC's package; the link opens there. */
    private static final String VLC = "org.videolan.vlc";

    /** MX Player's package. */
    private static final String MX_PLAYER = "com.mxtech.videoplayer.ad";

    /** Web Video Caster's package, which casts the link to a TV. */
    private static final String WEB_CASTER = "com.instantbits.cast.webvideo";

    /** Opens an episode of the latest-episodes row in VLC. */
    public static void openInVlc(Context context, String link, LatestEpisodes episode) {
        openInPlayerApp(context, link, episode.getName(), episode.getPosterPath(), VLC);
    }

    /** Opens a movie in MX Player. */
    public static void startMxPlayer(Context context, String link, Media media) {
        openInPlayerApp(context, link, media.getTitle(), media.getPosterPath(), MX_PLAYER);
    }

    /** Opens an episode of the latest-episodes row in MX Player. */
    public static void startMxPlayer(Context context, String link, LatestEpisodes episode) {
        openInPlayerApp(context, link, episode.getName(), episode.getPosterPath(), MX_PLAYER);
    }

    /** playEpisode as a season row's in-app option (app.ads.seriedetails.DialogActionClickListener) names it. */
    public static void openEpisodeLink(Context context, String link, Episode episode) {
        playEpisode(context, link, episode);
    }

    /**
     * Downloads an episode from a chosen quality's link (app.listeners.MediaSourceDownloadClickListener):
     * startDownload with the episode's name as the title.
     */
    public static void downloadSource(Context context, String link, Episode episode) {
        startDownload(context, link, null, null, episode, true);
    }

    /** Hands a movie to Web Video Caster. */
    public static void openWebCaster(Context context, String link, Media media) {
        openInPlayerApp(context, link, media.getTitle(), media.getPosterPath(), WEB_CASTER);
    }

    /** Opens a series episode in MX Player. */
    public static void startMxPlayer(Context context, String link, Episode episode) {
        openInPlayerApp(context, link, episode.getName(), episode.getStillPath(), MX_PLAYER);
    }

    /** Hands a series episode to Web Video Caster. */
    public static void openWebCaster(Context context, String link, Episode episode) {
        openInPlayerApp(context, link, episode.getName(), episode.getStillPath(), WEB_CASTER);
    }

    /**
     * openWebCaster as the stream list's web-cast options (app.playback SourceActionClickListener,
     * SourcePlayClickListener) name it; the settings they pass go unused.
     */
    public static void openStream(Context context, String link, Episode episode, od.ConfigStore configStore) {
        openWebCaster(context, link, episode);
    }

    /** openWebCaster as the stream sheet's web-cast option (app.playback.ResultClickListener) names it. */
    public static void openEpisode(Context context, String link, Episode episode, od.ConfigStore configStore) {
        openWebCaster(context, link, episode);
    }

    /** Hands an episode of the latest-episodes row to Web Video Caster. */
    public static void openWebCaster(Context context, String link, LatestEpisodes episode) {
        openInPlayerApp(context, link, episode.getName(), episode.getPosterPath(), WEB_CASTER);
    }

    /**
     * Opens the link in the given player app with its title, poster and the stream's User-Agent
     * header (Constants.userAgent). When the app is not installed, its store page opens instead.
     */
    private static void openInPlayerApp(Context context, String link, String title, String poster, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        com.applovin.impl.ex_2.e(link, intent, "video/*", packageName);
        intent.putExtra("title", title);
        intent.putExtra("poster", poster);
        Bundle headers = new Bundle();
        headers.putString("User-Agent", Constants.userAgent);
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent market = new Intent(Intent.ACTION_VIEW);
            com.applovin.impl.sdk.ad.o_2.c("market://details?id=" + packageName, market, context, market);
        }
    }

    /** The player gets what to play under "easyplex_media_key". */
    private static void startPlayer(Context context, IntentExtras media) {
        Intent intent = new Intent(context, SeldeLioMainPlayer.class);
        intent.putExtra("easyplex_media_key", media);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** "5" gives 5; null or text that is not a number gives null. */
    private static Integer parseNumber(String number) {
        try {
            return number == null ? null : Integer.valueOf(number.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** "7.5" gives 7.5; null or text that is not a number gives 0. */
    private static float parseRating(String rating) {
        try {
            return rating == null ? 0F : Float.parseFloat(rating.trim());
        } catch (NumberFormatException e) {
            return 0F;
        }
    }

    // ---- read by the series screen ----

    /**
     * The signed-in user's id as text, the way resume points store it ("0" while nobody is signed
     * in, as for a point saved on this device without an account).
     */
    public static String getUserIdentifier(Context context) {
        Integer id = new od.AuthManager(context.getSharedPreferences("Preferences", Context.MODE_PRIVATE))
                .getUser().getId();
        return String.valueOf(id == null ? 0 : id);
    }

    /** Opens a series episode in VLC, the external player of the episode's player choice. */
    public static void openExternalPlayer(Context context, String link, Episode episode) {
        openInPlayerApp(context, link, episode.getName(), episode.getStillPath(), VLC);
    }

    // Members the live channel screen (StreamingetailsActivity) calls.

    /** Opens a channel in VLC. */
    public static void openInVlc(Context context, String link, Media media) {
        openInPlayerApp(context, link, media.getName(), media.getPosterPath(), VLC);
    }

    /**
     * openInVlc as a movie's VLC options name it: the stream list's source sheet
     * (app.playback.MediaOptionClickListener) and quality sheet (DownloadChoiceClickListener);
     * the chosen video goes unused.
     */
    public static void downloadMedia(Context context, String link, Media media, sources.MediaSource video) {
        openInVlc(context, link, media);
    }

    public static void openMediaLink(Context context, String link, Media media, sources.MediaSource video) {
        openInVlc(context, link, media);
    }

    /** openInVlc as an episode row's VLC option names it (app.listeners.MediaSourceClickListener). */
    public static void playMediaSource(Context context, String link, Media media, sources.MediaSource video) {
        openInVlc(context, link, media);
    }

    /** downloadMedia without the chosen video (app.listeners.MediaDownloadClickListener2). */
    public static void downloadMedia(Context context, String link, Media media) {
        openInVlc(context, link, media);
    }

    /**
     * playMedia as the stream list's movie options name it (app.playback.MediaSourceClickListener,
     * MediaPlaybackClickListener); the chosen video goes unused.
     */
    public static void openMedia(Context context, String link, Media media, sources.MediaSource video) {
        playMedia(context, link, media);
    }

    public static void openMediaPage(Context context, String link, Media media) {
        playMedia(context, link, media);
    }

    /**
     * openWebCaster as the web-cast options name it: a movie's (app.ui.listeners2.CastOptionClickListener)
     * and a latest episode's (app.listeners.QualityPickClickListener).
     */
    public static void playMediaStream(Context context, String link, Media media) {
        openWebCaster(context, link, media);
    }

    public static void playLink(Context context, String link, LatestEpisodes episode) {
        openWebCaster(context, link, episode);
    }

    /** openWebCaster as the movie quality sheet's web-cast option (app.ui.listeners2.DialogPlayClickListener) names it. */
    public static void openMovie(Context context, String link, Media media) {
        openWebCaster(context, link, media);
    }

    /** playMedia with the chosen video, which goes unused (app.listeners.PlayItemClickListener). */
    public static void playMedia(Context context, String link, Media media, sources.MediaSource video) {
        playMedia(context, link, media);
    }

    // ---- downloads (by `downloads`) ----

    /**
     * Opens the download manager's add screen for link: the file keeps the link's name and the
     * download list shows the media's title, with the episode's name for an episode.
     */
    public static void startDownload(Context context, String link, Media media, od.ConfigStore configStore,
            Episode episode, boolean isEpisode) {
        com.seldelio.plus.ui.downloadmanager.ui.adddownload.AddInitParams params =
                new com.seldelio.plus.ui.downloadmanager.ui.adddownload.AddInitParams();
        params.url = link;
        String title = media != null ? media.getTitle() : null;
        if (isEpisode && episode != null && episode.getName() != null) {
            title = title == null ? episode.getName() : title + " - " + episode.getName();
        }
        params.title = title;
        Intent intent = new Intent(context,
                com.seldelio.plus.ui.downloadmanager.ui.adddownload.AddDownloadActivity.class);
        intent.putExtra("init_params", params);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * A detail screen's interstitial: shown when interstitials are on in the settings
     * (ad_interstitial 1) and the screen's AppLovin interstitial has loaded; with ironSource's or
     * Vungle's interstitial on too (getIronsourceInterstitial, getVungleInterstitial), that network's
     * interstitial is loaded and shows itself once it is ready.
     */
    public static void showInterstitialAd(ConfigStore config, Activity activity,
            MaxInterstitialAd interstitial) {
        if (config.loadConfig().getAdInterstitial() == 1 && interstitial != null
                && interstitial.isReady()) {
            interstitial.showAd();
        }
        if (config.loadConfig().getAdInterstitial() == 1 && config.loadConfig().getIronsourceInterstitial() == 1) {
            com.ironsource.mediationsdk.IronSource.setLevelPlayInterstitialListener(new LevelPlayInterstitialAdapter());
            com.ironsource.mediationsdk.IronSource.loadInterstitial();
        }
        if (config.loadConfig().getAdInterstitial() == 1 && config.loadConfig().getVungleInterstitial() == 1) {
            com.vungle.warren.Vungle.loadAd(config.loadConfig().getVungleInterstitialPlacementName(), new VungleAdLoadListener(config));
        }
    }

    /**
     * A detail screen's banner. The screen passes its own binding in its slot and null in the
     * others (movie third, anime fifth). With banners off in the settings (ad_banner not 1) the
     * screen's banner containers are hidden; with them on, the Appodeal banner is shown when
     * that network's banner is on.
     */
    public static void showBannerAds(ConfigStore config, Activity activity,
            ActivityMovieDetailBinding movieBinding, ViewDataBinding serieBinding,
            AnimeDetailsBinding animeBinding, ViewDataBinding streamingBinding,
            ViewDataBinding episodeBinding) {
        if (config.loadConfig().getAdBanner() != 1) {
            if (movieBinding != null) {
                movieBinding.bannerContainer.setVisibility(View.GONE);
                movieBinding.adViewContainer.setVisibility(View.GONE);
            }
            if (animeBinding != null) {
                animeBinding.adViewContainer.setVisibility(View.GONE);
            }
            return;
        }
        if (config.loadConfig().getAppodealBanner() == 1) {
            Appodeal.show(activity, Appodeal.BANNER);
        }
    }

    /**
     * A screen's banner slot (the trailer preview's bannerContainer). No banner network fills it
     * here (the ad networks are stand-ins that have none), so it is hidden rather than left as an
     * empty strip; adView is the slot's banner view when the screen has one (null there).
     */
    public static void setupBanner(Activity activity, android.view.ViewGroup container, View adView) {
        container.setVisibility(View.GONE);
    }

    /** A screen's native ad frame (the trailer preview's adLayout): hidden the same way. */
    public static void setupAdLayout(Activity activity, android.view.ViewGroup layout) {
        layout.setVisibility(View.GONE);
    }

    /**
     * Once Unity has loaded: shows its interstitial placement when interstitials are on in the
     * settings. bannerPlacement is Unity's banner placement, for which no banner view is laid out.
     */
    public static void loadAdsFromConfig(Activity activity, String interstitialPlacement,
            String bannerPlacement, ConfigStore config) {
        if (config.loadConfig().getAdInterstitial() == 1 && interstitialPlacement != null
                && !interstitialPlacement.isEmpty()) {
            UnityAds.show(activity, interstitialPlacement, null);
        }
    }

    /**
     * Plays an upcoming title's YouTube trailer in the app's player (type "4", "trailer"): the
     * link resolver finds the video's direct links and the first is played; when it finds none,
     * the YouTube player plays the backup, the trailer's YouTube video id (extra "link"). The
     * activity finishes behind the player.
     */
    public static void playTrailer(Activity activity, String url, String title, String subtitle,
            ConfigStore config, String backup) {
        String finalUrl = url;
        if (url != null && !url.contains("youtube")) {
            finalUrl = "https://www.youtube.com/watch?v=" + url;
        }
        loader.AdDialogBuilder extractor = new loader.AdDialogBuilder(activity);
        extractor.listener = new loader.AdDialogBuilder.AdDialogAdapter() {
            @Override
            public void onQualitiesLoaded(java.util.ArrayList<app.quality.QualityItem> qualities, boolean multiple) {
                startTrailer(activity, title, qualities.get(0).link, subtitle);
            }

            @Override
            public void onError() {
                Intent youtube = new Intent(activity, YoutubePlayer.class);
                youtube.putExtra("link", backup);
                activity.startActivity(youtube);
            }
        };
        extractor.load(finalUrl);
    }

    /** Plays a trailer's direct link in the app's player (type "4", "trailer"). */
    public static void startTrailer(Context context, String title, String link, String subtitle) {
        startPlayer(context, IntentExtras.create("4", null, null, "trailer", title, link, subtitle,
                null, null, null, null, null, null, null, null, null, null, 0, null, null, 0, 0, null,
                null, 0.0f, null, null, 0));
    }

    /**
     * A details screen's share button (the anime screen's, type "anime"): the title's name and the
     * app's store address from the settings (app_url_android) go out through the system's share
     * sheet.
     */
    public static void openMedia(Activity activity, Media media, od.ConfigStore settings, String type) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        String appUrl = settings.loadConfig().getAppUrlAndroid();
        share.putExtra(Intent.EXTRA_TEXT, appUrl == null ? media.getName() : media.getName() + "\n" + appUrl);
        activity.startActivity(Intent.createChooser(share, activity.getString(com.seldelio.plus.R.string.share_via)));
    }

    /**
     * A home row's "see all": a full-screen dialog with the row's titles in three columns, page by
     * page as the list scrolls, under the row's title. key names the list on the server
     * (media/{key}); the adapter is the screen's paged media adapter.
     */
    public static void openSection(androidx.fragment.app.FragmentActivity activity, String key, String title,
                                   androidx.paging.PagedListAdapter adapter, media.viewmodel.MediaRepository repository) {
        android.app.Dialog dialog = new android.app.Dialog(activity);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setContentView(com.seldelio.plus.R.layout.dialog_movies_by_genres);
        dialog.setCancelable(true);
        RecyclerView list = dialog.findViewById(com.seldelio.plus.R.id.rv_movies_genres);
        ((TextView) dialog.findViewById(com.seldelio.plus.R.id.movietitle)).setText(title);
        list.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(activity, 3));
        list.addItemDecoration(new GridSpacingItemDecoration(3, dpToPx(activity, 0)));
        list.setAdapter(adapter);
        // Placeholders off, sizes of 12, as the other paged lists.
        PagedList.Config config = new PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(12)
                .setInitialLoadSizeHint(12)
                .setPrefetchDistance(12)
                .build();
        androidx.lifecycle.LiveData<PagedList<Media>> pages = new androidx.paging.LivePagedListBuilder<>(
                new datasource.SectionDataSourceFactory(key, repository), config).build();
        pages.observe(activity, adapter::submitList);
        dialog.setOnDismissListener(d -> pages.removeObservers(activity));
        dialog.findViewById(com.seldelio.plus.R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        android.view.WindowManager.LayoutParams params = new android.view.WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.gravity = android.view.Gravity.BOTTOM;
        params.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        params.height = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(params);
    }
}
