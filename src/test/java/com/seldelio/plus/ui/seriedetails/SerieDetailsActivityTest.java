/*
 * Drives the series details screen under Robolectric against StubServer, opening it through an
 * Intent that carries only a series id, then acting on its views, dialogs and episode rows.
 * Results are read where the screen leaves them: the next started Intent, the latest dialog or
 * toast, the Room database, or the server through ApiService calls. Settings, sign-in, licence
 * status and database rows are written before opening, since a screen shows the state present when
 * it is built. Opened screens are torn down after each test, and asynchronous answers are awaited
 * through waitFor.
 */
package com.seldelio.plus.ui.seriedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.plus.R;
import com.seldelio.plus.data.model.media.Resume;
import com.seldelio.plus.ui.login.LoginActivityTest;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import android.app.Dialog;
import android.widget.EditText;
import com.xw.repo.BubbleSeekBar;
import app.network3.ApiService;

import app.binding.SerieDetailsBinding;
import extras.IntentExtras;
import android.webkit.WebView;
import android.widget.ImageView;
import java.time.Duration;

import androidx.test.core.app.ApplicationProvider;

import com.seldelio.plus.data.local.entity.Media;

import org.junit.BeforeClass;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import app.network3.ApiClientProvider;
import com.seldelio.plus.SeldeLio;
import com.seldelio.plus.data.local.EasyPlexDatabase;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivityTest;
import server.StubServer;

/** The series screen as the app opens it (a series under "movie"), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NoCastDevice.ShadowCastContext.class, NoCastDevice.ShadowSessionManager.class})
public class SerieDetailsActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once before the class's first test, so the server that the app's API calls reach is
        // up before any screen is built.
        StubServer.shared();
    }


    /** What the home's accepted purchase-code check writes to "Preferences". */
    private static void licensed() {
        // commit() writes synchronously, so the status is in place before the activity is built.
        // Without this call the gate closes the screen, as
        // theLicenceGateClosesTheScreenWhileItsStateIsUnset shows. The key is taken from
        // HomeFragment2.statusKey(), so the test and the app use the same one.
        ApplicationProvider.getApplicationContext().getSharedPreferences("Preferences", Context.MODE_PRIVATE)
                .edit().putString(app.home.HomeFragment2.statusKey(), "1").commit();
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // All waits in the class go through MainScreen.idleUntil with the given condition. Tests
        // call it wherever a result arrives after the step that asked for it, and assert only once
        // it returns.
        com.seldelio.plus.ui.base.MainScreen.idleUntil(done);
    }

    /** Lays the episode list out so that its rows exist. */
    private static SerieDetailsBinding row(SerieDetailsActivity activity, int position) {
        // Robolectric lays nothing out on its own, so without this measure and layout the
        // RecyclerView has no rows and findViewHolderForAdapterPosition returns null. EXACTLY
        // specs fix the list at 480 by 4000 pixels, and the tall frame lets rows far down a season
        // be bound as well.
        RecyclerView list = activity.binding.recyclerViewEpisodes;
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        // Throws NullPointerException when the position has no bound row, as before the season's
        // episodes arrive. Callers first wait until the adapter has items, and the && in the waits
        // keeps row from running before that.
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /**
     * The server's settings stored as the splash stores them, then demo signed in through the
     * login screen, the main account picked and the main screen opened, as the app hands on.
     */
    private void signIn() throws Exception {
        // Settings go in first so that the sign-in reads them. The controller signIn returns joins
        // the teardown list, closing the main screen it opened.
        LoginActivityTest.storeServerSettings();
        opened.add(MovieDetailsActivityTest.signIn());
    }

    /** The app's Room database, as the component hands it to the screens. */
    private static EasyPlexDatabase database() {
        // Tests insert history and resume rows through this same database before opening the
        // screen, so the screen reads what they wrote.
        return ((SeldeLio) ApplicationProvider.getApplicationContext()).component.easyPlexDatabaseProvider.get();
    }

    /** The screens a test opened: destroyed after it, so that answers still on their way when the
     * test ends reach no screen while the next test sets up. */
    private final java.util.List<ActivityController<?>> opened = new java.util.ArrayList<>();

    @After
    public void destroyOpenedScreens() {
        // JUnit makes a new instance for each test, so this list holds only the current test's
        // screens. They leave setup() resumed, hence pause before stop and destroy.
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        // Runs the tasks posted while the screens were torn down before the next test begins.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private SerieDetailsActivity open(String id) throws InterruptedException {
        // Writes the accepted licence status first; the gate's own test calls start directly
        // instead.
        licensed();
        return start(id);
    }

    /** Starts the series screen with the Intent a home card hands on (the series under "movie"). */
    private SerieDetailsActivity start(String id) throws InterruptedException {
        // Only the id is set; the title, seasons and the rest come from the server's answer for
        // that id, which the wait below waits for.
        Media serie = new Media();
        serie.setId(id);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SerieDetailsActivity.class);
        intent.putExtra("movie", serie);
        ActivityController<SerieDetailsActivity> controller = Robolectric.buildActivity(SerieDetailsActivity.class, intent);
        // Added before setup() so the teardown reaches this screen even when a later step of the
        // test fails.
        opened.add(controller);
        // setup() takes the activity through create, start, postCreate, resume and visible.
        controller.setup();
        SerieDetailsActivity activity = controller.get();
        // A non-empty title shows that the details answer has been handled; every test that opens
        // the screen starts from that point.
        waitFor(() -> activity.binding.serieTitle.getText().length() > 0);
        return activity;
    }

    @Test
    public void opensTheSeriesWithItsSeasons() throws Exception {
        SerieDetailsActivity activity = open("1");
        // StubServer's series 1: its title, two seasons in the spinner, and, read below, one
        // related series in the toolbarBinding list.
        assertEquals("Harbor Lights", activity.binding.serieTitle.getText().toString());
        assertEquals(2, activity.binding.planetsSpinner.getAdapter().getCount());
        assertFalse(activity.isFinishing());
        // Its genre, its users' score and the related series (another drama).
        assertEquals("Drama", activity.binding.mgenres.getText().toString());
        // The score text is compared with String.valueOf of the media's own vote average, so the
        // screen must show it with no other formatting.
        assertEquals(String.valueOf(activity.media.getVoteAverage()), activity.binding.userReview.getText().toString());
        // The related list fills after the details, so it needs its own wait before medias is
        // read.
        waitFor(() -> activity.toolbarBinding.getItemCount() > 0);
        assertEquals("The Night Shift Desk", activity.toolbarBinding.medias.get(0).getName());
    }

    @Test
    public void theSortButtonReversesTheSeasonsEpisodes() throws Exception {
        SerieDetailsActivity activity = open("1");
        // At least two episodes are needed, or reversing would leave the first one in place.
        waitFor(() -> activity.relatedAdapter != null && activity.relatedAdapter.getItemCount() > 1);
        // Kept before the tap. After one tap it is expected at the last index, with ascending
        // false.
        Object first = activity.relatedAdapter.items.get(0);
        activity.binding.episodesFiltre.performClick();
        int last = activity.relatedAdapter.getItemCount() - 1;
        assertEquals(first, activity.relatedAdapter.items.get(last));
        assertFalse(activity.relatedAdapter.ascending);

        // The first episode, now the last row, goes to the player as the season's first.
        row(activity, last).episodeLayout.performClick();
        // The row click opens the player chooser dialog. Its easyplexPlayer entry starts the app's
        // player with the episode under easyplex_media_key.
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        IntentExtras media = (IntentExtras) shadowOf(activity).getNextStartedActivity().getSerializableExtra("easyplex_media_key");
        assertEquals("https://media.invalid/e101.mp4", media.link);
        // Row index last, yet position 0: sorting moves rows but not the position handed to the
        // player.
        assertEquals(Integer.valueOf(0), media.position);
    }

    @Test
    public void theSortTappedBeforeTheSeasonsEpisodesArriveStillReversesThem() throws Exception {
        SerieDetailsActivity activity = open("1");
        // The spinner reports the pick from the main screen's queue, as on a device, and its tasks
        // run one by one, so the season's answer is not yet in when the user taps the sort.
        activity.binding.planetsSpinner.setSelection(1, false);
        // runOneTask advances one queued task at a time and stops as soon as the adapter for
        // season "102" exists, before its episodes have run in. idle() here would let them arrive
        // first, and the test would only check the usual sort.
        while (activity.relatedAdapter == null || !"102".equals(activity.relatedAdapter.seasonId)) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // The season's list is still empty when the sort is tapped.
        assertEquals(0, activity.relatedAdapter.getItemCount());
        // The wait then expects the episodes that arrive later to be listed reversed, 3 down to 1.
        activity.binding.episodesFiltre.performClick();
        waitFor(() -> activity.relatedAdapter.getItemCount() == 3);
        assertEquals("3 - Harbor Lights S2E3", row(activity, 0).episodeTitle.getText().toString());
    }

    @Test
    public void choosingASeasonListsItsEpisodes() throws Exception {
        SerieDetailsActivity activity = open("1");
        // Index 1 is the second season, whose id on the server is "102". The wait checks seasonId
        // too, since the first season's episodes alone could satisfy a count.
        activity.binding.planetsSpinner.setSelection(1);
        waitFor(() -> activity.relatedAdapter != null && "102".equals(activity.relatedAdapter.seasonId)
                && activity.relatedAdapter.getItemCount() > 0);
        // Season 2 holds three episodes, listed ascending from episode 1.
        assertEquals(3, activity.relatedAdapter.getItemCount());
        assertEquals("1 - Harbor Lights S2E1", row(activity, 0).episodeTitle.getText().toString());
    }

    @Test
    public void anEpisodeShowsItsResumeProgress() throws Exception {
        // Saved on this device by the player: a quarter of episode 101 watched, nobody signed in.
        Resume resume = new Resume();
        // The resume row is keyed by the episode's id, 101, which binds at row 0.
        resume.setTmdb("101");
        resume.setResumePosition(1500);
        resume.setMovieDuration(6000);
        // Inserted before opening, so the rows find it when they bind.
        database().historyDao().insert(resume);
        SerieDetailsActivity activity = open("1");
        waitFor(() -> activity.relatedAdapter != null && activity.relatedAdapter.getItemCount() > 0
                && row(activity, 0).resumeContainer.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, row(activity, 0).resumeContainer.getVisibility());
        // 1500 of 6000 watched: 1500 * 100 / 6000 = 25.
        assertEquals(25, row(activity, 0).progressBar.getProgress());
        // Row 1's episode has no resume row, so its container stays hidden.
        assertEquals(View.GONE, row(activity, 1).resumeContainer.getVisibility());
    }

    @Test
    public void playHandsTheEpisodesStreamToThePlayer() throws Exception {
        SerieDetailsActivity activity = open("1");
        waitFor(() -> activity.relatedAdapter != null && activity.relatedAdapter.getItemCount() > 0);
        row(activity, 0).episodeLayout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        // The chooser starts the player from the activity, so the Intent is on the activity's
        // shadow. The VLC and MX Player choices are read from the application's shadow instead.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SeldeLioMainPlayer.class.getName(), started.getComponent().getClassName());
        IntentExtras media = (IntentExtras) started.getSerializableExtra("easyplex_media_key");
        assertEquals("https://media.invalid/e101.mp4", media.link);
        assertEquals("1", media.type);
    }

    @Test
    public void theVlcChoiceOpensTheEpisodeInVlc() throws Exception {
        SerieDetailsActivity activity = open("1");
        waitFor(() -> activity.relatedAdapter != null && activity.relatedAdapter.getItemCount() > 0);
        row(activity, 0).episodeLayout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.vlc).performClick();
        // Read from the application's shadow, where this Intent is recorded rather than on the
        // activity's.
        Intent started = shadowOf(activity.getApplication()).getNextStartedActivity();
        // An ACTION_VIEW Intent limited to the VLC package, with the episode's stream as its data.
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("org.videolan.vlc", started.getPackage());
        assertEquals("https://media.invalid/e101.mp4", started.getData().toString());
    }

    @Test
    public void theCastRowListsTheServersCastAndOpensThePerson() throws Exception {
        // The server's settings as the splash stores them; its cast source is "IMDB", so the
        // row lists the series' TMDB credits (GET tv/{id}/credits).
        LoginActivityTest.storeServerSettings();
        SerieDetailsActivity activity = open("1");
        // The wait is on episodeAdapter's count; once it has items, the cast list can be laid out.
        waitFor(() -> activity.episodeAdapter.getItemCount() > 0);
        RecyclerView cast = activity.binding.recyclerViewCastMovieDetail;
        // A 1080 by 400 pixel frame lets the list bind its first child, which getChildAt(0) then
        // returns.
        cast.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        cast.layout(0, 0, 1080, 400);
        assertEquals("Ada Brightwater", ((android.widget.TextView) cast.getChildAt(0).findViewById(R.id.castName)).getText().toString());
        // A tap on the row's castItem view opens the person's screen with the Cast object under
        // "cast".
        cast.getChildAt(0).findViewById(R.id.castItem).performClick();
        Intent person = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(com.seldelio.plus.ui.casts.CastDetailsActivity.class.getName(), person.getComponent().getClassName());
        assertEquals("Ada Brightwater", ((com.seldelio.plus.data.model.credits.Cast) person.getSerializableExtra("cast")).getName());
    }

    @Test
    public void theLicenceGateClosesTheScreenWhileItsStateIsUnset() throws Exception {
        // Robolectric gives each test a fresh application, so no status from another test's
        // licensed() is present. start() skips writing one, and the screen finishes itself.
        SerieDetailsActivity activity = start("1");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theHeartAddsTheSeriesToTheWatchlistAndRemovesIt() throws Exception {
        signIn();
        SerieDetailsActivity activity = open("1");
        // The screen's own ApiService, so the checks below go through the same signed-in client.
        ApiService api = activity.repository.genreCache;
        activity.binding.favoriteIcon.performClick();
        waitFor(() -> "Added to watchlist".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Added to watchlist", ShadowToast.getTextOfLatestToast());
        // blockingFirst waits on the test thread for the server's answer: status "1" after the
        // first tap and "0" after the second.
        assertEquals("1", api.isSeriesFavorite("1").blockingFirst().getStatus());
        activity.binding.favoriteIcon.performClick();
        waitFor(() -> "Remove from watchlist".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", api.isSeriesFavorite("1").blockingFirst().getStatus());
    }

    @Test
    public void aReportIsSent() throws Exception {
        signIn();
        SerieDetailsActivity activity = open("1");
        // The report sheet is the latest dialog once the report button is clicked; its send button
        // is view_report.
        activity.binding.report.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.et_post)).setText("Episode 2 has no sound");
        sheet.findViewById(R.id.view_report).performClick();
        waitFor(() -> "Report sent".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Report sent", ShadowToast.getTextOfLatestToast());
        // The sheet closes only after a successful send; an empty report leaves it open, as
        // anEmptyReportIsNotSent shows.
        assertFalse(sheet.isShowing());
    }

    @Test
    public void aRatingIsSent() throws Exception {
        signIn();
        SerieDetailsActivity activity = open("1");
        activity.binding.review.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((BubbleSeekBar) sheet.findViewById(R.id.storySeekbar)).setProgress(8);
        // The rating sheet sends through the same view_report id as the report sheet.
        sheet.findViewById(R.id.view_report).performClick();
        waitFor(() -> "Rating sent".equals(ShadowToast.getTextOfLatestToast()));
        // The series has no users' rating yet, so this is the first one.
        assertEquals("Rating sent", ShadowToast.getTextOfLatestToast());
        assertFalse(sheet.isShowing());
    }

    @Test
    public void signedOutTheHeartOnlyAsksToSignIn() throws Exception {
        SerieDetailsActivity activity = open("1");
        // There is no wait before the assertion, because the signed-out check shows its toast
        // within the click itself.
        activity.binding.favoriteIcon.performClick();
        assertEquals("Login", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyReportIsNotSent() throws Exception {
        signIn();
        SerieDetailsActivity activity = open("1");
        activity.binding.report.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Sent with no text: the toast comes during the click, and the sheet stays up.
        sheet.findViewById(R.id.view_report).performClick();
        assertEquals("Describe the problem", ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isShowing());
    }

    /** Opens series 1 and clicks its first episode's row. */
    private SerieDetailsActivity clickFirstEpisode() throws InterruptedException {
        SerieDetailsActivity activity = open("1");
        // Waits for the season's episodes so that row 0 exists to be clicked.
        waitFor(() -> activity.relatedAdapter != null && activity.relatedAdapter.getItemCount() > 0);
        row(activity, 0).episodeLayout.performClick();
        return activity;
    }

    @Test
    public void theBannerSlotStaysEmptyWithAdsOffAndShowsTheSettingsBannerWithThemOn() throws Exception {
        // The server's admin turns banners off; the splash stores the settings.
        LoginActivityTest.storeServerSettings("ad_banner", 0);
        // With ad_banner at 0, both the banner slot and the ad view container are gone.
        SerieDetailsActivity off = open("1");
        assertEquals(View.GONE, off.binding.bannerContainer.getVisibility());
        assertEquals(View.GONE, off.binding.adViewContainer.getVisibility());

        // Banners on again, with the series screen's own banner (the server's ninth) set.
        LoginActivityTest.storeServerSettings();
        // A second screen, opened after the settings change. Both screens go into the teardown
        // list, and only this one reads the banners-on settings.
        SerieDetailsActivity on = open("1");
        ImageView banner = on.findViewById(R.id.customBanner9);
        assertEquals(View.VISIBLE, banner.getVisibility());
        banner.performClick();
        Intent opened = shadowOf(on).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The banner opens its link through an ACTION_VIEW Intent started from the activity.
        assertEquals("https://media.invalid/offers/9", opened.getData().toString());
    }

    @Test
    public void theWebAdPlaysForTenSecondsBeforeTheEpisode() throws Exception {
        // The server's admin turns its web ad on; the splash stores the settings.
        LoginActivityTest.storeServerSettings("enable_webview", 1);
        SerieDetailsActivity activity = clickFirstEpisode();
        Dialog ad = ShadowDialog.getLatestDialog();
        // idleFor moves the looper's clock on one second and runs what falls due, by which time
        // the WebView has been asked to load its page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        WebView page = ad.findViewById(R.id.webViewVideoBeforeAds);
        // getLastLoadedUrl gives the last URL the WebView's shadow was asked to load.
        assertEquals("https://media.invalid/web/offer.html", shadowOf(page).getLastLoadedUrl());
        // Nothing plays while the ad runs.
        assertTrue(ad.isShowing());
        // Ten more seconds, eleven in all since the row click; by then the ad dialog has closed by
        // itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(ad.isShowing());
        // Then the episode goes on to its player choices.
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        assertEquals(SeldeLioMainPlayer.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withWatchAdsToUnlockTheEpisodePlaysOnceTheRewardedAdWasWatched() throws Exception {
        // storeServerSettings takes key and value pairs: the rewarded unlock on, with Wortise as
        // the ad network.
        LoginActivityTest.storeServerSettings("wach_ads_to_unlock", 1, "default_network", "Wortise");
        SerieDetailsActivity activity = clickFirstEpisode();
        Dialog unlock = ShadowDialog.getLatestDialog();
        unlock.findViewById(R.id.view_watch_ads_to_play).performClick();
        // Runs the queued tasks of the ad request; after them the sheet has closed.
        shadowOf(Looper.getMainLooper()).idle();
        // Wortise had no ad to show: the sheet is closed and the episode stays locked.
        assertFalse(unlock.isShowing());
        // Still the unlock sheet: no player chooser or other dialog has opened.
        assertTrue(unlock == ShadowDialog.getLatestDialog());

        // The test's own call stands for an ad watched to its end and closed.
        com.wortise.ads.rewarded.RewardedAd ad = activity.relatedAdapter.wortiseAd;
        ((com.wortise.ads.rewarded.RewardedAd.Listener) org.robolectric.util.ReflectionHelpers.getField(ad, "listener"))
                .onRewardedDismissed(ad);
        // After the dismissal the player chooser is the latest dialog, and choosing the app's
        // player starts it with the first episode.
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        IntentExtras media = (IntentExtras) shadowOf(activity).getNextStartedActivity()
                .getSerializableExtra("easyplex_media_key");
        assertEquals("https://media.invalid/e101.mp4", media.link);
    }

    @Test
    public void aRewardedAdThatDidNotLoadLeavesTheEpisodeLocked() throws Exception {
        // The server's network, AdMob, whose stand-in has no ad to load.
        LoginActivityTest.storeServerSettings("wach_ads_to_unlock", 1);
        SerieDetailsActivity activity = clickFirstEpisode();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        // The toast shows during the click, with no wait needed.
        assertEquals("The rewarded ad wasn't ready yet", ShadowToast.getTextOfLatestToast());
        // Nothing was started, so the episode stays locked.
        assertTrue(shadowOf(activity).getNextStartedActivity() == null);
    }

    @Test
    public void signedOutTheCommentsButtonOffersTheLogin() throws Exception {
        SerieDetailsActivity activity = open("1");
        activity.binding.floatingCommentIcon.performClick();
        // idle() lets the sign-in prompt show before its tv_undo view is looked up in the
        // activity's views.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_undo).performClick();
        assertEquals(com.seldelio.plus.ui.login.LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The screen finishes as the login screen starts.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theCommentCountShowsWithCommentsOn() throws Exception {
        // Comments on in the server's settings (enable_comments, stored as enable_comment).
        signIn();
        // A comment on series "2" is posted through a client built with the signed-in tokens.
        ApiClientProvider.createService(LoginActivityTest.tokens()).addSeriesComment("A slow start", "2").blockingFirst();
        // The expected count is read back from the server rather than written as a number, so the
        // check holds whatever comments series 2 already has.
        int count = ApiClientProvider.get().getSeriesDetailComments(2, "x").blockingFirst().getComments().size();
        SerieDetailsActivity activity = open("2");
        waitFor(() -> activity.binding.commentsize.getText().length() > 0);
        assertEquals("Comments: " + count, activity.binding.commentsize.getText().toString());
    }

    @Test
    public void anEpisodeDownloadStartsWhenDownloadsAreFree() throws Exception {
        // The server's settings as the splash stores them: downloads on (enable_download, stored
        // as enable_media_download), the access mode "Free".
        LoginActivityTest.storeServerSettings();
        SerieDetailsActivity activity = open("1");
        waitFor(() -> activity.relatedAdapter != null && activity.relatedAdapter.getItemCount() > 0);
        // episodeDownload on row 0 starts AddDownloadActivity with the episode's stream as the url
        // of its init_params.
        row(activity, 0).episodeDownload.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.seldelio.plus.ui.downloadmanager.ui.adddownload.AddDownloadActivity.class.getName(),
                started.getComponent().getClassName());
        assertEquals("https://media.invalid/e101.mp4",
                ((com.seldelio.plus.ui.downloadmanager.ui.adddownload.AddInitParams) started.getSerializableExtra("init_params")).url);
    }

    @Test
    public void withDownloadsOffAnEpisodeDownloadOnlySaysSo() throws Exception {
        // No settings are stored here, and the tap only shows an alert, with no activity started.
        SerieDetailsActivity activity = open("1");
        waitFor(() -> activity.relatedAdapter != null && activity.relatedAdapter.getItemCount() > 0);
        row(activity, 0).episodeDownload.performClick();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        // android.R.id.message is the alert dialog's message view.
        assertEquals("Downloads are disabled", ((android.widget.TextView) ShadowDialog.getLatestDialog()
                .findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void shareOffersTheSeriesName() throws Exception {
        SerieDetailsActivity activity = open("1");
        activity.binding.shareIcon.performClick();
        // The share button starts a chooser, which carries the ACTION_SEND Intent under
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Harbor Lights"));
    }

    @Test
    public void theRatingSheetShowsTheSlidersAverage() throws Exception {
        SerieDetailsActivity activity = open("1");
        activity.binding.review.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The bars run 0 to 10, the scale of the ratings.
        ((BubbleSeekBar) sheet.findViewById(R.id.storySeekbar)).setProgress(80);
        // 80 is cut down to 10, the top of the bar.
        assertEquals(10, ((BubbleSeekBar) sheet.findViewById(R.id.storySeekbar)).getProgress());
        ((BubbleSeekBar) sheet.findViewById(R.id.storySeekbar)).setProgress(8);
        // With one bar at 8, the sheet's average text reads "2".
        assertEquals("2", ((android.widget.TextView) sheet.findViewById(R.id.userRating)).getText().toString());
    }

    @Test
    public void theTitleShowsInTheToolbarOnceThePageIsScrolled() throws Exception {
        SerieDetailsActivity activity = open("1");
        // The page shows 300 ms after a season is chosen.
        waitFor(() -> activity.relatedAdapter != null);
        // One simulated second covers the 300 ms delay before the page shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, activity.binding.scrollView.getVisibility());
        // At 10 pixels down the toolbar title stays hidden; at 300 it shows with the series name,
        // so the switch lies somewhere between.
        scrollTo(activity, 10);
        assertEquals(View.GONE, activity.binding.serieName.getVisibility());
        scrollTo(activity, 300);
        assertEquals(View.VISIBLE, activity.binding.serieName.getVisibility());
        assertEquals("Harbor Lights", activity.binding.serieName.getText().toString());
    }

    /** Scrolls the page; Robolectric draws no frame, so the test tells the scroll's listeners as the next frame would. */
    private static void scrollTo(SerieDetailsActivity activity, int y) {
        // ScrollView.scrollTo limits the offset by the page's height against its content's height,
        // so the page is first given a 480 by 100 frame.
        activity.binding.scrollView.layout(0, 0, 480, 100);
        activity.binding.scrollView.scrollTo(0, y);
        // dispatchOnScrollChanged is not public SDK, so it is called by reflection. It tells each
        // OnScrollChangedListener on the page's ViewTreeObserver.
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(activity.binding.scrollView.getViewTreeObserver(), "dispatchOnScrollChanged");
    }

    /** Opens the first episode row's popup and picks the entry with this title. */
    private static void pickFromEpisodePopup(SerieDetailsActivity activity, String entry) {
        row(activity, 0).episodeOptions.performClick();
        // idle() lets the popup window be added before the windows are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The popup's list is the last window shown.
        java.util.List<View> windows = org.robolectric.util.ReflectionHelpers.getField(
                android.view.WindowManagerGlobal.getInstance(), "mViews");
        // WindowManagerGlobal's private mViews list holds each added window's root view in the
        // order added, so the popup's is last.
        android.widget.ListView items = findList(windows.get(windows.size() - 1));
        for (int i = 0; i < items.getCount(); i++) {
            // The list's items are the popup's MenuItems, matched on their title.
            if (entry.equals(((android.view.MenuItem) items.getItemAtPosition(i)).getTitle().toString())) {
                items.performItemClick(items.getChildAt(i), i, items.getItemIdAtPosition(i));
                return;
            }
        }
        // Fails the test when no entry has that title.
        throw new AssertionError("No popup entry " + entry);
    }

    // Depth-first and in pre-order: the first ListView met wins, and null comes back when the tree
    // has none.
    private static android.widget.ListView findList(View view) {
        if (view instanceof android.widget.ListView) {
            return (android.widget.ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.widget.ListView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theEpisodeSheetShowsItsResumePointAndPlaysThroughTheRowsGate() throws Exception {
        Resume resume = new Resume();
        resume.setTmdb("101");
        resume.setResumePosition(1500);
        resume.setMovieDuration(6000);
        database().historyDao().insert(resume);
        SerieDetailsActivity activity = open("1");
        waitFor(() -> activity.relatedAdapter != null && activity.relatedAdapter.getItemCount() > 0);
        pickFromEpisodePopup(activity, "Play");
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet fills its resume bar after it opens, hence the wait; 1500 of 6000 gives 25.
        waitFor(() -> ((android.widget.ProgressBar) sheet.findViewById(R.id.resume_progress_bar)).getProgress() > 0);
        assertEquals(25, ((android.widget.ProgressBar) sheet.findViewById(R.id.resume_progress_bar)).getProgress());
        sheet.findViewById(R.id.PlayButtonIcon).performClick();
        // Play closes the sheet before the episode goes on to the row's gate.
        assertFalse(sheet.isShowing());
        // The row's gate lets a free episode through to its player choices.
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        IntentExtras media = (IntentExtras) shadowOf(activity).getNextStartedActivity().getSerializableExtra("easyplex_media_key");
        assertEquals("https://media.invalid/e101.mp4", media.link);
    }

    @Test
    public void anEpisodeReportIsSentFromItsPopup() throws Exception {
        signIn();
        SerieDetailsActivity activity = open("1");
        waitFor(() -> activity.relatedAdapter != null && activity.relatedAdapter.getItemCount() > 0);
        pickFromEpisodePopup(activity, "Report");
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The title joins the series name, S01E1 and the episode's own name with " : ".
        assertEquals("Harbor Lights : S01E1 : Harbor Lights S1E1",
                ((android.widget.TextView) sheet.findViewById(R.id.movietitle)).getText().toString());
        ((EditText) sheet.findViewById(R.id.et_post)).setText("No subtitles");
        sheet.findViewById(R.id.view_report).performClick();
        waitFor(() -> "Report sent".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Report sent", ShadowToast.getTextOfLatestToast());
        assertFalse(sheet.isShowing());
    }

    @Test
    public void aPostedCommentIsListedAndItsAuthorDeletesIt() throws Exception {
        // Signed in, the account kept by the home: its comments may be deleted.
        signIn();
        SerieDetailsActivity activity = open("1");
        activity.binding.floatingCommentIcon.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The send button is clicked only once it has a listener, so the wait is on
        // hasOnClickListeners.
        waitFor(() -> sheet.findViewById(R.id.add_comment_btn).hasOnClickListeners());
        ((EditText) sheet.findViewById(R.id.comment_message)).setText("Posted by mistake");
        sheet.findViewById(R.id.add_comment_btn).performClick();
        waitFor(() -> activity.commentsAdapter.comments.stream().anyMatch(c -> "Posted by mistake".equals(c.getCommentsMessage())));
        // The list is reloaded from the server after the post; the new comment comes last.
        int last = activity.commentsAdapter.getItemCount() - 1;
        assertEquals("Posted by mistake", activity.commentsAdapter.comments.get(last).getCommentsMessage());
        // The message field is emptied after the post.
        assertEquals("", ((EditText) sheet.findViewById(R.id.comment_message)).getText().toString());
        RecyclerView list = sheet.findViewById(R.id.rv_comments);
        // Laid out so that the last row's view holder exists.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        ((comments.CommentsAdapter.CommentHolder) list.findViewHolderForAdapterPosition(last)).binding.optionsButton.performClick();
        // idle() lets the options popup show; then, as in pickFromEpisodePopup, the newest window
        // holds its list.
        shadowOf(Looper.getMainLooper()).idle();
        java.util.List<View> windows = org.robolectric.util.ReflectionHelpers.getField(
                android.view.WindowManagerGlobal.getInstance(), "mViews");
        android.widget.ListView items = findList(windows.get(windows.size() - 1));
        // Entry 0 of the comment's options, the one this test expects to delete it.
        items.performItemClick(items.getChildAt(0), 0, items.getItemIdAtPosition(0));
        // The sheet's list is fetched again once the server has deleted the comment.
        waitFor(() -> activity.commentsAdapter.comments.stream().noneMatch(c -> "Posted by mistake".equals(c.getCommentsMessage())));
        assertTrue(activity.commentsAdapter.comments.stream().noneMatch(c -> "Posted by mistake".equals(c.getCommentsMessage())));
    }

    @Test
    public void aCommentPostedOnAnEpisodeShowsInItsSheet() throws Exception {
        // Comments on in the server's settings, as the splash stores them.
        signIn();
        SerieDetailsActivity activity = open("1");
        waitFor(() -> activity.relatedAdapter != null && activity.relatedAdapter.getItemCount() > 0);
        pickFromEpisodePopup(activity, "Comments");
        Dialog sheet = ShadowDialog.getLatestDialog();
        waitFor(() -> sheet.findViewById(R.id.add_comment_btn).hasOnClickListeners());
        ((EditText) sheet.findViewById(R.id.comment_message)).setText("Best episode so far");
        sheet.findViewById(R.id.add_comment_btn).performClick();
        // The episode's comments are held in the episode adapter's own commentsAdapter, not the
        // activity's.
        comments.CommentsAdapter list = activity.relatedAdapter.commentsAdapter;
        waitFor(() -> list.getItemCount() > 0);
        // The newest comment is expected last.
        assertEquals("Best episode so far", list.comments.get(list.getItemCount() - 1).getCommentsMessage());
        assertEquals("", ((EditText) sheet.findViewById(R.id.comment_message)).getText().toString());
    }

    /**
     * Episode 101 of series 1 watched before on this device: its history row (kind "serie") and a
     * quarter of it watched, the resume point under the series' id, which the row reads for the
     * main account (as the sign-in picks it).
     */
    private void watchedBefore() {
        com.seldelio.plus.data.local.entity.History watched = new com.seldelio.plus.data.local.entity.History();
        watched.setId("1");
        watched.setMediaId("1");
        watched.setType("serie");
        watched.setTitle("S01E1 : Harbor Lights S1E1");
        // episodeId names the episode, 101, while the row's own ids are the series'.
        watched.episodeId = "101";
        database().seriesDao().insertHistory(watched);
        Resume resume = new Resume();
        resume.setTmdb("1");
        // Tagged with this device's id from AppUtils.getDeviceId.
        resume.setDeviceId(app.ui.AppUtils.getDeviceId(ApplicationProvider.getApplicationContext()));
        // 1500 of 6000 gives the 25 that the tests read from the resume bar.
        resume.setResumePosition(1500);
        resume.setMovieDuration(6000);
        database().historyDao().insert(resume);
    }

    @Test
    public void theLastWatchedEpisodeShowsWithItsResumeBarAndPlays() throws Exception {
        signIn();
        watchedBefore();
        SerieDetailsActivity activity = open("1");
        // Waits until the resume bar has been filled from the rows written by watchedBefore.
        waitFor(() -> activity.binding.resumeProgressBar.getProgress() > 0);
        assertEquals(View.VISIBLE, activity.binding.titleLayout.getVisibility());
        assertEquals("S01E1 : Harbor Lights S1E1", activity.binding.titleText.getText().toString());
        assertEquals(25, activity.binding.resumeProgressBar.getProgress());
        // A free series: the gate lets the episode's stream (GET series/episodeshow) through to
        // the server's source list and player chooser: the first source, the app's own player.
        playerSheetOfTheFirstSource(activity).findViewById(R.id.easyplexPlayer).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SeldeLioMainPlayer.class.getName(), started.getComponent().getClassName());
        IntentExtras media = (IntentExtras) started.getSerializableExtra("easyplex_media_key");
        assertEquals("https://media.invalid/e101.mp4", media.link);
    }

    /** Play on the last watched episode, its first source picked: the player chooser it opens. */
    private static Dialog playerSheetOfTheFirstSource(SerieDetailsActivity activity) throws Exception {
        // Play on the last watched episode's section.
        activity.binding.playButton.performClick();
        // Waits until the latest dialog is the AppCompat AlertDialog that lists the sources.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        android.widget.ListView sources = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The list is not laid out, so the row view for position 0 is taken from the adapter's
        // getView, and 0 is passed as its id.
        sources.performItemClick(sources.getAdapter().getView(0, null, sources), 0, 0);
        // idle() lets the player chooser open before it is returned as the latest dialog.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void theLastWatchedEpisodesMxPlayerChoiceOpensItInMxPlayer() throws Exception {
        signIn();
        watchedBefore();
        SerieDetailsActivity activity = open("1");
        waitFor(() -> activity.binding.titleLayout.getVisibility() == View.VISIBLE);
        playerSheetOfTheFirstSource(activity).findViewById(R.id.mxPlayer).performClick();
        // Read from the application's shadow, like the VLC choice.
        Intent started = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("com.mxtech.videoplayer.ad", started.getPackage());
        assertEquals("https://media.invalid/e101.mp4", started.getData().toString());
    }

    @Test
    public void withResumesKeptOnTheServerTheLastWatchedEpisodeShowsTheAccountsResumeBar() throws Exception {
        signIn();
        // Called after signIn, which stores the server's settings itself, so this later value is
        // the one the screen sees.
        LoginActivityTest.storeServerSettings("resume_offline", 0);
        com.seldelio.plus.data.local.entity.History watched = new com.seldelio.plus.data.local.entity.History();
        watched.setId("1");
        watched.setMediaId("1");
        // This history row carries tmdbId "1" and no episodeId, unlike the row watchedBefore
        // writes.
        watched.setTmdbId("1");
        watched.setType("serie");
        watched.setTitle("S01E1 : Harbor Lights S1E1");
        database().seriesDao().insertHistory(watched);
        // The account's point as the player sends it (POST movies/sendResume): a quarter watched.
        ApiClientProvider.createService(LoginActivityTest.tokens()).sendMovieResume("code", 0, "1", 0, 1500, 6000,
                app.ui.AppUtils.getDeviceId(ApplicationProvider.getApplicationContext()), 0).blockingFirst();
        // No Resume row was inserted locally, so a filled bar can only come from the point sent to
        // the server above.
        SerieDetailsActivity activity = open("1");
        waitFor(() -> activity.binding.resumeProgressBar.getProgress() > 0);
        // 1500 of 6000, as sent above, gives 25.
        assertEquals(25, activity.binding.resumeProgressBar.getProgress());
        assertEquals(View.VISIBLE, activity.binding.timeRemaning.getVisibility());
    }

    @Test
    public void anEpisodePlayedFromTheListIsTheLastWatchedOnTheNextVisit() throws Exception {
        // The server's settings as the splash stores them: the home's continue-watching list on;
        // its admin has profile selection off, so the visitor's home lists the device's rows.
        LoginActivityTest.storeServerSettings("profile_selection", 0);
        SerieDetailsActivity activity = open("1");
        waitFor(() -> activity.relatedAdapter != null && activity.relatedAdapter.getItemCount() > 0);
        row(activity, 0).episodeLayout.performClick();
        // Starting the player here is the step that the next visit and the home list depend on.
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        assertEquals(SeldeLioMainPlayer.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Back on the series later: a new screen shows the episode in its continue-watching row.
        SerieDetailsActivity again = open("1");
        // The first screen stays open; this is a second one, and the wait is on its own title
        // text.
        waitFor(() -> again.binding.titleText.getText().length() > 0);
        assertEquals(View.VISIBLE, again.binding.titleLayout.getVisibility());
        assertEquals("S01E1 : Harbor Lights S1E1", again.binding.titleText.getText().toString());
        // The home's continue-watching list has it too, under the series' name.
        app.home.HomeFragment2 home = app.home.HomeScreenTest.openHome();
        waitFor(() -> home.controller.getItemCount() > 0);
        RecyclerView list = home.binding.continueWatchingList;
        // The continue-watching list needs layout, like the episode list, before its children can
        // be read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals("Harbor Lights", ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        // Its row opens the series again (by the app's id, not TMDB's).
        list.getChildAt(0).performClick();
        // The home's Intent is read from the shadow of the activity hosting it.
        Intent reopened = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(SerieDetailsActivity.class.getName(), reopened.getComponent().getClassName());
        // The Media travels as a Parcelable under "movie", the same key start() uses.
        assertEquals("1", ((Media) reopened.getParcelableExtra("movie")).getId());
    }

    @Test
    public void withWatchAdsToUnlockTheLastWatchedEpisodeOffersTheSubscribeSheet() throws Exception {
        signIn();
        // Stored after signIn so that this setting is the one in place.
        LoginActivityTest.storeServerSettings("wach_ads_to_unlock", 1);
        watchedBefore();
        SerieDetailsActivity activity = open("1");
        waitFor(() -> activity.binding.titleLayout.getVisibility() == View.VISIBLE);
        // The play button opens the unlock sheet here rather than the source list.
        activity.binding.playButton.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Not subscribed: go pro or watch an ad; the server's network, AdMob, has none to show.
        sheet.findViewById(R.id.view_watch_ads_to_play).performClick();
        // The toast shows during the click, and the sheet is closed without any player being
        // started.
        assertEquals("The rewarded ad wasn't ready yet", ShadowToast.getTextOfLatestToast());
        assertFalse(sheet.isShowing());
        assertTrue(shadowOf(activity).getNextStartedActivity() == null);
    }
}
