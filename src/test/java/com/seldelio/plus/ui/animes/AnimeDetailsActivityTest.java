package com.seldelio.plus.ui.animes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.login.LoginActivityTest;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;
import com.seldelio.plus.ui.seriedetails.NoCastDevice;
import com.seldelio.plus.ui.trailer.TrailerPreviewActivity;

import org.junit.BeforeClass;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.binding.SerieDetailsBinding;
import app.network3.ApiClientProvider;
import app.network3.ApiService;
import extras.IntentExtras;
import com.seldelio.plus.SeldeLio;
import com.seldelio.plus.data.local.EasyPlexDatabase;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivityTest;
import server.StubServer;

/** The anime screen as the app opens it (an anime under "movie"), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NoCastDevice.ShadowCastContext.class, NoCastDevice.ShadowSessionManager.class})
public class AnimeDetailsActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.shared();
    }


    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        com.seldelio.plus.ui.base.MainScreen.idleUntil(done);
    }

    /** The screens a test opened: destroyed after it, so that answers still on their way when the
     * test ends reach no screen while the next test sets up. */
    private final java.util.List<ActivityController<?>> opened = new java.util.ArrayList<>();

    @After
    public void destroyOpenedScreens() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The server's settings stored as the splash stores them (the named ones first set by its
     * admin; the screen closes while the player ads option, ads_player stored as "ads", is off),
     * then the anime opened with the Intent a home card hands on (the anime under "movie").
     */
    private AnimeDetailsActivity open(String id, Object... settings) throws Exception {
        LoginActivityTest.storeServerSettings(settings);
        return start(id);
    }

    /**
     * The server's settings stored, demo signed in through the login screen, the main account
     * picked and the main screen opened as the app hands on; then the anime opened.
     */
    private AnimeDetailsActivity openSignedIn(String id) throws Exception {
        LoginActivityTest.storeServerSettings();
        opened.add(MovieDetailsActivityTest.signIn());
        return start(id);
    }

    /** The app's Room database, as the component hands it to the screens. */
    private static EasyPlexDatabase database() {
        return ((SeldeLio) ApplicationProvider.getApplicationContext()).component.easyPlexDatabaseProvider.get();
    }

    /** Starts the anime's screen with the Intent a home card hands on (the anime under "movie"). */
    private AnimeDetailsActivity start(String id) throws InterruptedException {
        Media anime = new Media();
        anime.setId(id);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AnimeDetailsActivity.class);
        intent.putExtra("movie", anime);
        ActivityController<AnimeDetailsActivity> controller = Robolectric.buildActivity(AnimeDetailsActivity.class, intent);
        opened.add(controller);
        controller.setup();
        AnimeDetailsActivity activity = controller.get();
        waitFor(() -> activity.viewBinding.titleText.getText().length() > 0);
        return activity;
    }

    /**
     * The server's source list and player chooser (its server_dialog_selection and stream_player):
     * the first source, in the app's own player.
     */
    private static void pickTheFirstSourceInTheAppsPlayer() throws InterruptedException {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        android.widget.ListView sources = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        sources.performItemClick(sources.getAdapter().getView(0, null, sources), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
    }

    /** Lays the episode list out so that its rows exist. */
    private static SerieDetailsBinding row(AnimeDetailsActivity activity, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.viewBinding.recyclerViewEpisodes;
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void opensTheAnimeWithItsSeasons() throws Exception {
        AnimeDetailsActivity activity = open("4");
        assertEquals("Moss Garden", activity.viewBinding.titleText.getText().toString());
        assertEquals("Seasons: 2", activity.viewBinding.seasonsText.getText().toString());
        assertEquals(2, activity.viewBinding.seasonsSpinner.getAdapter().getCount());
        // The content shows 300 ms after the seasons list is in place.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        assertEquals(View.VISIBLE, activity.viewBinding.contentLayout.getVisibility());
        assertEquals(View.GONE, activity.viewBinding.progressBar.getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theCastRowListsTheServersCastAndOpensThePerson() throws Exception {
        // The server's cast source is "IMDB", so the row lists the anime's TMDB credits (GET
        // tv/{id}/credits).
        AnimeDetailsActivity activity = open("4");
        waitFor(() -> activity.episodeAdapter.getItemCount() > 0);
        RecyclerView cast = activity.viewBinding.recyclerViewCasts;
        cast.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        cast.layout(0, 0, 1080, 400);
        assertEquals("Chiara Vollmer", ((android.widget.TextView) cast.getChildAt(0).findViewById(R.id.castName)).getText().toString());
        cast.getChildAt(0).findViewById(R.id.castItem).performClick();
        Intent person = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(com.seldelio.plus.ui.casts.CastDetailsActivity.class.getName(), person.getComponent().getClassName());
    }

    @Test
    public void choosingASeasonListsItsEpisodes() throws Exception {
        AnimeDetailsActivity activity = open("4");
        activity.viewBinding.seasonsSpinner.setSelection(1);
        waitFor(() -> activity.sessionHelper.getItemCount() > 0
                && activity.sessionHelper.episodes.get(0).getName().endsWith("S2E1"));
        assertEquals(3, activity.sessionHelper.getItemCount());
        assertEquals("1 - Moss Garden S2E1", row(activity, 0).episodeTitle.getText().toString());
    }

    @Test
    public void anEpisodeDownloadStartsWhenDownloadsAreFree() throws Exception {
        // The server's download settings: downloads on (enable_download, stored as
        // enable_media_download), "Free".
        AnimeDetailsActivity activity = open("4");
        waitFor(() -> activity.sessionHelper.getItemCount() > 0);
        row(activity, 0).episodeDownload.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.seldelio.plus.ui.downloadmanager.ui.adddownload.AddDownloadActivity.class.getName(),
                started.getComponent().getClassName());
        assertEquals("https://media.invalid/e401.mp4",
                ((com.seldelio.plus.ui.downloadmanager.ui.adddownload.AddInitParams) started.getSerializableExtra("init_params")).url);
    }

    @Test
    public void theScreenClosesWhileThePlayerAdsSettingIsOff() throws Exception {
        // The server's admin turns the player ads off.
        AnimeDetailsActivity activity = open("4", "ads_player", 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theReportSheetSendsTheReportToTheServer() throws Exception {
        AnimeDetailsActivity activity = openSignedIn("4");

        // The button DetailsLiveDataObserver 3 gives listeners2.DialogClickListener 0: the report sheet.
        activity.viewBinding.playButton.performClick();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) sheet.findViewById(R.id.et_post)).setText("No sound");
        sheet.findViewById(R.id.view_report).performClick();
        waitFor(() -> "Your report has been submitted successfully".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("Your report has been submitted successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(sheet.isShowing());
    }

    @Test
    public void playHandsTheEpisodesStreamToThePlayer() throws Exception {
        AnimeDetailsActivity activity = open("4");
        waitFor(() -> activity.sessionHelper.getItemCount() > 0);
        row(activity, 0).episodeLayout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SeldeLioMainPlayer.class.getName(), started.getComponent().getClassName());
        IntentExtras media = (IntentExtras) started.getSerializableExtra("easyplex_media_key");
        assertEquals("https://media.invalid/e401.mp4", media.link);
        // The player's season picker lists the anime's seasons, from the anime's own endpoint
        // (behind the state the player's accepted licence check leaves).
        app.injection.AppComponent component = ((SeldeLio) ApplicationProvider.getApplicationContext()).component;
        component.sharedPreferencesProvider.get().edit().putString(component.baseUrlProvider.get(), "passed").commit();
        SeldeLioMainPlayer player = Robolectric.buildActivity(SeldeLioMainPlayer.class, started).setup().get();
        com.chivorn.smartmaterialspinner.SmartMaterialSpinner seasons = player.binding.seasonsSpinner;
        waitFor(() -> seasons.getOnItemSelectedListener() != null);
        java.util.List<String> listed = new java.util.ArrayList<>();
        for (int i = 0; i < seasons.getCount(); i++) {
            listed.add(String.valueOf(seasons.getItemAtPosition(i)));
        }
        assertTrue(listed.toString(), listed.contains("Season 1") && listed.contains("Season 2"));
    }

    @Test
    public void theWatchlistButtonAddsTheAnimeToTheUsersListAndRemovesIt() throws Exception {
        // The list kept on the server (the server's setting favoriteonline).
        AnimeDetailsActivity activity = openSignedIn("4");
        ApiService api = ApiClientProvider.createService(LoginActivityTest.tokens());
        // The screen asks the server whether the anime is in the list; its answer sets the heart.
        waitFor(() -> activity.loginViewModel.isSerieFavoriteOnlineMutableLiveData.getValue() != null);
        activity.viewBinding.shareButton.performClick();
        waitFor(() -> "Added To Watchlist".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Added To Watchlist", ShadowToast.getTextOfLatestToast());
        assertEquals("1", String.valueOf(api.isAnimeFavorite("4").blockingFirst().getStatus()));
        activity.viewBinding.shareButton.performClick();
        waitFor(() -> "Removed From Watchlist".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", String.valueOf(api.isAnimeFavorite("4").blockingFirst().getStatus()));
    }

    @Test
    public void signedOutTheWatchlistButtonKeepsTheAnimeOnTheDevice() throws Exception {
        AnimeDetailsActivity activity = open("4");
        activity.viewBinding.shareButton.performClick();
        waitFor(() -> database().catalogDao().isFavorite(4));
        assertTrue(database().catalogDao().isFavorite(4));
        assertEquals("Added to My List " + activity.animes.getName(), ShadowToast.getTextOfLatestToast());
        activity.viewBinding.shareButton.performClick();
        assertFalse(database().catalogDao().isFavorite(4));
    }

    @Test
    public void aCommentPostedInTheCommentsSheetShowsInTheList() throws Exception {
        AnimeDetailsActivity activity = openSignedIn("4");
        activity.viewBinding.reportButton.performClick();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        waitFor(() -> sheet.findViewById(R.id.add_comment_btn).hasOnClickListeners());
        ((android.widget.EditText) sheet.findViewById(R.id.comment_message)).setText("Lovely moss");
        sheet.findViewById(R.id.add_comment_btn).performClick();
        waitFor(() -> activity.commentsAdapter.comments.stream().anyMatch(c -> "Lovely moss".equals(c.getCommentsMessage())));
        assertTrue(activity.commentsAdapter.comments.stream().anyMatch(c -> "Lovely moss".equals(c.getCommentsMessage())));
        assertEquals("", ((android.widget.EditText) sheet.findViewById(R.id.comment_message)).getText().toString());
    }

    @Test
    public void aWatchedEpisodeShowsInTheHistoryAndResumePlaysIt() throws Exception {
        com.seldelio.plus.data.local.entity.History watched = new com.seldelio.plus.data.local.entity.History();
        watched.setMediaId("401");
        watched.setId("4");
        watched.setType("anime");
        watched.setTitle("Moss Garden S1E1");
        watched.episodeId = "401";
        database().seriesDao().insertHistory(watched);
        AnimeDetailsActivity activity = open("4");
        waitFor(() -> activity.viewBinding.historyLayout.getVisibility() == View.VISIBLE);
        assertEquals("Moss Garden S1E1", activity.viewBinding.historyTitle.getText().toString());
        activity.viewBinding.resumeButton.performClick();
        pickTheFirstSourceInTheAppsPlayer();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SeldeLioMainPlayer.class.getName(), started.getComponent().getClassName());
        IntentExtras media = (IntentExtras) started.getSerializableExtra("easyplex_media_key");
        assertEquals("https://media.invalid/e401.mp4", media.link);
    }

    @Test
    public void withAppodealChosenResumePlaysOnlyOnceTheRewardedVideoIsWatched() throws Exception {
        com.seldelio.plus.data.local.entity.History watched = new com.seldelio.plus.data.local.entity.History();
        watched.setMediaId("401");
        watched.setId("4");
        watched.setType("anime");
        watched.episodeId = "401";
        database().seriesDao().insertHistory(watched);
        // The server's admin turns watch ads to unlock on, with Appodeal's rewarded videos.
        AnimeDetailsActivity activity = open("4", "wach_ads_to_unlock", 1, "default_network", "Appodeal");
        waitFor(() -> activity.viewBinding.historyLayout.getVisibility() == View.VISIBLE);
        // Appodeal had no video to show: the sheet is closed and nothing plays.
        watchAdsToResumeLeavesItLocked(activity);

        // The test's own call to the callbacks the sheet set stands for the video watched to its end.
        com.appodeal.ads.RewardedVideoCallbacks callbacks = org.robolectric.util.ReflectionHelpers
                .getStaticField(com.appodeal.ads.Appodeal.class, "rewardedVideoCallbacks");
        callbacks.onRewardedVideoFinished(1, "reward");
        pickTheFirstSourceInTheAppsPlayer();
        IntentExtras media = (IntentExtras) shadowOf(activity).getNextStartedActivity()
                .getSerializableExtra("easyplex_media_key");
        assertEquals("https://media.invalid/e401.mp4", media.link);
    }

    /** Taps resume, then the sheet's watch-ads entry: with no ad shown the sheet closes and nothing plays. */
    private static void watchAdsToResumeLeavesItLocked(AnimeDetailsActivity activity) {
        activity.viewBinding.resumeButton.performClick();
        android.app.Dialog unlock = ShadowDialog.getLatestDialog();
        unlock.findViewById(R.id.view_watch_ads_to_play).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(unlock.isShowing());
        assertTrue(shadowOf(activity).peekNextStartedActivity() == null);
    }

    @Test
    public void withUnityAudienceNetworkOrAdMobChosenAnAdThatDoesNotLoadLeavesResumeLocked() throws Exception {
        com.seldelio.plus.data.local.entity.History watched = new com.seldelio.plus.data.local.entity.History();
        watched.setMediaId("401");
        watched.setId("4");
        watched.setType("anime");
        watched.episodeId = "401";
        database().seriesDao().insertHistory(watched);
        // The server's admin turns watch ads to unlock on; its network, AdMob, is tried last.
        AnimeDetailsActivity activity = open("4", "wach_ads_to_unlock", 1, "default_network", "UnityAds");
        waitFor(() -> activity.viewBinding.historyLayout.getVisibility() == View.VISIBLE);
        for (String network : new String[] {"UnityAds", "Facebook", "Admob"}) {
            if (!"UnityAds".equals(network)) {
                // The admin picks the next network; the splash stores the settings again.
                LoginActivityTest.storeServerSettings("wach_ads_to_unlock", 1, "default_network", network);
            }
            // No ad to show (AdMob's was never loaded: a toast): the sheet closes, nothing plays.
            watchAdsToResumeLeavesItLocked(activity);
        }
        assertEquals("The rewarded ad wasn't ready yet", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** Anime 4 opened with the server's watch-ads-to-unlock on and its rewarded network, as the splash stores them; its first episode tapped. */
    private AnimeDetailsActivity tapFirstEpisodeWithAdsToUnlock(String network) throws Exception {
        AnimeDetailsActivity activity = open("4", "wach_ads_to_unlock", 1, "default_network", network);
        waitFor(() -> activity.sessionHelper.getItemCount() > 0);
        row(activity, 0).episodeLayout.performClick();
        return activity;
    }

    @Test
    public void withAdsToUnlockAnEpisodePlaysOnceTheNetworksRewardedAdWasWatched() throws Exception {
        // The networks whose stand-in keeps the listener the unlock sheet set; the test's own call
        // to its reward callback stands for the ad watched.
        java.util.Map<String, java.util.function.Consumer<AnimeDetailsActivity>> rewards = new java.util.LinkedHashMap<>();
        rewards.put("Applovin", a -> ((com.applovin.mediation.MaxRewardedAdListener) ReflectionHelpers
                .getField(a.sessionHelper.maxRewardedAd, "listener")).onRewardedVideoCompleted(null));
        rewards.put("Appodeal", a -> ((com.appodeal.ads.RewardedVideoCallbacks) ReflectionHelpers
                .getStaticField(com.appodeal.ads.Appodeal.class, "rewardedVideoCallbacks")).onRewardedVideoFinished(1, "reward"));
        rewards.put("Wortise", a -> ((com.wortise.ads.rewarded.RewardedAd.Listener) ReflectionHelpers
                .getField(a.sessionHelper.wortiseAd, "listener")).onRewardedDismissed(a.sessionHelper.wortiseAd));
        rewards.put("Ironsource", a -> ((com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener) ReflectionHelpers
                .getStaticField(com.ironsource.mediationsdk.IronSource.class, "rewardedVideoListener")).onAdRewarded(null, null));
        for (java.util.Map.Entry<String, java.util.function.Consumer<AnimeDetailsActivity>> network : rewards.entrySet()) {
            AnimeDetailsActivity activity = tapFirstEpisodeWithAdsToUnlock(network.getKey());
            android.app.Dialog unlock = ShadowDialog.getLatestDialog();
            unlock.findViewById(R.id.view_watch_ads_to_play).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The stand-in had no ad to show: the sheet is closed and the episode stays locked.
            assertFalse(unlock.isShowing());
            assertTrue(unlock == ShadowDialog.getLatestDialog());

            network.getValue().accept(activity);
            ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
            IntentExtras media = (IntentExtras) shadowOf(activity).getNextStartedActivity()
                    .getSerializableExtra("easyplex_media_key");
            assertEquals(network.getKey(), "https://media.invalid/e401.mp4", media.link);
        }
    }

    @Test
    public void withAdsToUnlockARewardedAdThatDoesNotLoadLeavesTheEpisodeLocked() throws Exception {
        AnimeDetailsActivity activity = tapFirstEpisodeWithAdsToUnlock("Vungle");
        for (String network : new String[] {"Vungle", "UnityAds", "Facebook", "Admob"}) {
            if (!"Vungle".equals(network)) {
                // The admin picks the next network; the splash stores the settings again.
                LoginActivityTest.storeServerSettings("wach_ads_to_unlock", 1, "default_network", network);
            }
            row(activity, 0).episodeLayout.performClick();
            android.app.Dialog unlock = ShadowDialog.getLatestDialog();
            unlock.findViewById(R.id.view_watch_ads_to_play).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // No ad to show (AdMob's never loaded: a toast): the sheet closes, nothing plays.
            assertFalse(network, unlock.isShowing());
            assertTrue(network, unlock == ShadowDialog.getLatestDialog());
            assertTrue(network, shadowOf(activity).peekNextStartedActivity() == null);
        }
        assertEquals("The rewarded ad wasn't ready yet", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the first episode row's menu and picks the entry of that title. */
    private static void pickFromEpisodeMenu(AnimeDetailsActivity activity, String entry) {
        row(activity, 0).episodeOptions.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The popup's list is the last window shown.
        java.util.List<View> windows = ReflectionHelpers.getField(android.view.WindowManagerGlobal.getInstance(), "mViews");
        android.widget.ListView items = findList(windows.get(windows.size() - 1));
        for (int i = 0; i < items.getCount(); i++) {
            if (entry.equals(((android.view.MenuItem) items.getItemAtPosition(i)).getTitle().toString())) {
                items.performItemClick(items.getChildAt(i), i, items.getItemIdAtPosition(i));
                return;
            }
        }
        throw new AssertionError("No menu entry " + entry);
    }

    private static android.widget.ListView findList(View view) {
        if (view instanceof android.widget.ListView) {
            return (android.widget.ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.ListView found = findList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void anEpisodesMenuPlaysReportsAndShowsItsComments() throws Exception {
        // Comments on in the server's settings (enable_comments, stored as enable_comment).
        AnimeDetailsActivity activity = open("4");
        waitFor(() -> activity.sessionHelper.getItemCount() > 0);

        pickFromEpisodeMenu(activity, "Comments");
        assertEquals(activity.getString(R.string.login_to_comment), ShadowToast.getTextOfLatestToast());

        pickFromEpisodeMenu(activity, "Play");
        ShadowDialog.getLatestDialog().findViewById(R.id.PlayButtonIcon).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SeldeLioMainPlayer.class.getName(), started.getComponent().getClassName());
        assertEquals("https://media.invalid/e401.mp4", ((IntentExtras) started.getSerializableExtra("easyplex_media_key")).link);

        // Signed in through the login screen, which the app hands on to from here and comes back.
        opened.add(MovieDetailsActivityTest.signIn());
        pickFromEpisodeMenu(activity, "Report");
        android.app.Dialog report = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) report.findViewById(R.id.et_post)).setText("Out of sync");
        report.findViewById(R.id.view_report).performClick();
        waitFor(() -> activity.getString(R.string.report_sent).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(report.isShowing());
        com.google.gson.JsonObject data = ReflectionHelpers.getField(StubServer.shared(), "data");
        com.google.gson.JsonObject held = data.getAsJsonArray("reports").get(data.getAsJsonArray("reports").size() - 1).getAsJsonObject();
        assertEquals("Moss Garden : S01E1 : Moss Garden S1E1", held.get("title").getAsString());
        assertEquals("Out of sync", held.get("message").getAsString());

        pickFromEpisodeMenu(activity, "Comments");
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        waitFor(() -> sheet.findViewById(R.id.add_comment_btn).hasOnClickListeners());
        ((android.widget.EditText) sheet.findViewById(R.id.comment_message)).setText("Calm opening");
        sheet.findViewById(R.id.add_comment_btn).performClick();
        comments.CommentsAdapter list = activity.sessionHelper.commentsAdapter;
        waitFor(() -> list.getItemCount() > 0);
        assertEquals("Calm opening", list.comments.get(list.getItemCount() - 1).getCommentsMessage());
        assertEquals("", ((android.widget.EditText) sheet.findViewById(R.id.comment_message)).getText().toString());
    }

    /** The words of a button: its TextViews' texts. */
    private static String words(View button) {
        StringBuilder text = new StringBuilder();
        android.view.ViewGroup group = (android.view.ViewGroup) button;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof android.widget.TextView) {
                text.append(((android.widget.TextView) group.getChildAt(i)).getText());
            }
        }
        return text.toString();
    }

    @Test
    public void eachButtonSaysWhatItDoes() throws Exception {
        AnimeDetailsActivity activity = open("4");
        // The report sheet, the share chooser, My List and the comments, as the screen wires them.
        assertEquals("Report", words(activity.viewBinding.playButton));
        assertEquals("Share", words(activity.viewBinding.favoriteButton));
        assertEquals("My List", words(activity.viewBinding.shareButton));
        assertEquals("Comments", words(activity.viewBinding.reportButton));
        activity.viewBinding.favoriteButton.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, started.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) started.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    @Test
    public void theTrailerButtonOpensTheAnimesTrailerPreview() throws Exception {
        AnimeDetailsActivity activity = open("4");
        activity.viewBinding.trailerButton.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TrailerPreviewActivity.class.getName(), started.getComponent().getClassName());

        // The preview as the app starts it: it loads the anime and shows what it is.
        TrailerPreviewActivity preview = Robolectric.buildActivity(TrailerPreviewActivity.class, started).setup().get();
        waitFor(() -> preview.getBinding().titleText.getText().length() > 0);
        assertEquals("Moss Garden", preview.getBinding().titleText.getText().toString());
        assertEquals("ANIME", preview.getBinding().mediaType.getText().toString());
        // The anime's trailer link plays in the app's player.
        Intent trailer = shadowOf(preview).getNextStartedActivity();
        assertEquals(SeldeLioMainPlayer.class.getName(), trailer.getComponent().getClassName());
        assertEquals("https://media.invalid/trailer-a4.mp4", ((IntentExtras) trailer.getSerializableExtra("easyplex_media_key")).link);
    }

    @Test
    public void aSignedInUsersRatingFromTheSheetIsSent() throws Exception {
        AnimeDetailsActivity activity = openSignedIn("4");
        activity.viewBinding.reviewButton.performClick();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("Moss Garden", ((android.widget.TextView) sheet.findViewById(R.id.movietitle)).getText().toString());
        for (int slider : new int[]{R.id.storySeekbar, R.id.caractersSeekbar, R.id.mottionsdesginSeekbar, R.id.musicSeekbar}) {
            ((com.xw.repo.BubbleSeekBar) sheet.findViewById(slider)).setProgress(8);
        }
        sheet.findViewById(R.id.view_report).performClick();
        waitFor(() -> !sheet.isShowing());
        assertFalse(sheet.isShowing());
        // The anime had no rating of its own, so the score went as a first rating.
        assertEquals(activity.getString(R.string.rating_sent), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signedOutTheRatingButtonAsksForALogin() throws Exception {
        AnimeDetailsActivity activity = open("4");
        activity.viewBinding.reviewButton.performClick();
        assertEquals(activity.getString(R.string.review_require_login), ShadowToast.getTextOfLatestToast());
    }
}
