package com.seldelio.plus.ui.moviedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.base.BaseActivity;
import com.seldelio.plus.ui.downloadmanager.ui.adddownload.AddDownloadActivity;
import com.seldelio.plus.ui.downloadmanager.ui.adddownload.AddInitParams;
import com.seldelio.plus.ui.login.LoginActivityTest;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;
import com.seldelio.plus.ui.seriedetails.NoCastDevice;
import com.seldelio.plus.ui.users.UserProfiles;
import com.seldelio.plus.ui.viewmodels.LoginViewModel;
import com.seldelio.plus.ui.viewmodels.MovieDetailViewModel;
import com.xw.repo.BubbleSeekBar;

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

import app.listeners.RelatedMediaAdapter;
import app.loading.MediaLoadingViewModel;
import app.network3.ApiClientProvider;
import app.network3.ApiService;
import app.ui.ItemViewModel;
import app.ui.detail.CastAdapter;
import comments.CommentsAdapter;
import extras.IntentExtras;
import loader.AdDialogBuilder;
import media.viewmodel.MediaPagingRepository;
import media.viewmodel.MediaRepository;
import od.AuthManager;
import od.ConfigStore;
import od.DeviceManager;
import server.StubServer;

/** The movie screen as the app opens it (a movie under "movie"), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {NoCastDevice.ShadowCastContext.class, NoCastDevice.ShadowSessionManager.class})
public class MovieDetailsActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.shared();
    }

    private static SharedPreferences prefs() {
        return ApplicationProvider.getApplicationContext().getSharedPreferences("Preferences", Context.MODE_PRIVATE);
    }

    /**
     * Signs in as demo through the login screen (the server's settings stored before, profile
     * selection on), picks the main account on the profiles screen the login hands on to, and
     * opens the main screen the profiles screen hands on to: its home keeps the account and runs
     * its purchase-code check, which the stand-in server refuses. The main screen is returned.
     */
    public static ActivityController<BaseActivity> signIn() throws Exception {
        Intent next = LoginActivityTest.signIn("demo@seldelio.test", "demo-pass-1");
        assertEquals(UserProfiles.class.getName(), next.getComponent().getClassName());
        UserProfiles profiles = Robolectric.buildActivity(UserProfiles.class, next).setup().get();
        profiles.binding.closeButton.performClick();
        ActivityController<BaseActivity> main = Robolectric.buildActivity(BaseActivity.class,
                shadowOf(profiles).getNextStartedActivity()).setup();
        waitFor(() -> new AuthManager(prefs()).getUser().getId() != null
                && prefs().contains(app.home.HomeFragment2.statusKey()));
        assertTrue(prefs().getBoolean("main_account", false));
        return main;
    }

    /**
     * The server's settings, as the splash screen stores them when the app starts (its refused
     * signature check passed by calling what an accepted answer calls); the named settings are
     * first set by the server's admin.
     */
    public static void serversSettings(Object... namesAndValues) throws Exception {
        com.seldelio.plus.ui.login.LoginActivityTest.storeServerSettings(namesAndValues);
    }

    /**
     * The state the home's accepted purchase-code check leaves (a stored value that differs from
     * the default, under the key the component injects); null leaves it unset.
     */
    private static void licence(String value) {
        com.seldelio.plus.SeldeLio app = ApplicationProvider.getApplicationContext();
        String key = app.component.baseUrlProvider.get();
        SharedPreferences.Editor editor = prefs().edit();
        (value == null ? editor.remove(key) : editor.putString(key, value)).commit();
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        com.seldelio.plus.ui.base.MainScreen.idleUntil(done);
    }

    /** The screens a test opened: destroyed after it, so that answers still on their way when the
     * test ends reach no screen while the next test sets up. */
    private final java.util.List<ActivityController<?>> opened = new java.util.ArrayList<>();

    @After
    public void destroyOpenedScreens() {
        // The screen's short delayed work (the end of its loading state, 200 ms after its details
        // are bound) runs while it is still up.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signed in, with the server's settings (the named ones first set by its admin), the movie opened from the home. */
    private MovieDetailsActivity open(String id, String licenceValue, Object... settings) throws Exception {
        serversSettings(settings);
        ActivityController<BaseActivity> main = signIn();
        opened.add(main);
        return show(fromHomeCard(main.get(), id, licenceValue));
    }

    /**
     * Once the home's purchase-code check is through (its refusal stored), the state its accepted
     * answer leaves is set
     * (null leaves it unset); then the movie's card in the home's row of latest movies is tapped.
     * The Intent the card hands on.
     */
    public static Intent fromHomeCard(BaseActivity main, String id, String licenceValue) throws InterruptedException {
        app.home.HomeFragment2 home = (app.home.HomeFragment2) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        waitFor(() -> prefs().contains(app.home.HomeFragment2.statusKey()) && home.musicRow != null && home.musicRow.getItemCount() > 0);
        licence(licenceValue);
        int position = 0;
        while (!id.equals(home.musicRow.sectionItems4.get(position).getId())) {
            position++;
        }
        RecyclerView row = home.binding.section_layout;
        row.scrollToPosition(position);
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        row.layout(0, 0, 1080, 1920);
        row.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rootLayout).performClick();
        Intent card = shadowOf(main).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), card.getComponent().getClassName());
        return card;
    }

    /** The movie screen started with the Intent a card handed on, its details in (or closed). */
    private MovieDetailsActivity show(Intent intent) throws InterruptedException {
        ActivityController<MovieDetailsActivity> controller = Robolectric.buildActivity(MovieDetailsActivity.class, intent);
        opened.add(controller);
        controller.setup();
        MovieDetailsActivity activity = controller.get();
        waitFor(() -> activity.isFinishing() || activity.binding.textMovieTitle.getText().length() > 0);
        return activity;
    }

    private MovieDetailsActivity open(String id) throws Exception {
        return open(id, "test-checked");
    }

    @Test
    public void theHomeSlidersMovieAndAMoviePushOpenTheMovieWithItsDetails() throws Exception {
        serversSettings();
        ActivityController<BaseActivity> main = signIn();
        opened.add(main);
        app.home.HomeFragment2 home = (app.home.HomeFragment2) main.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        waitFor(() -> home.adapter.getItemCount() > 0);
        licence("test-checked");

        // The first slide is the featured movie.
        app.home.HomeScreenTest.laidOut(home.binding.sliderRecyclerView).getChildAt(0).performClick();
        MovieDetailsActivity fromSlider = show(shadowOf(main.get()).getNextStartedActivity());
        assertEquals("Iron Harbor", fromSlider.binding.textMovieTitle.getText().toString());

        // A push for another movie, which the app's message service shows as a notification.
        android.os.Bundle data = new android.os.Bundle();
        data.putString("title", "Now streaming");
        data.putString("type", "movie");
        data.putString("id", "2");
        Robolectric.buildService(com.seldelio.plus.ui.notifications.NotificationHandlerService.class).create().get()
                .onMessageReceived(new com.google.firebase.messaging.RemoteMessage(data));
        android.app.NotificationManager manager = (android.app.NotificationManager) main.get().getSystemService(Context.NOTIFICATION_SERVICE);
        Intent push = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals("The Quiet Orbit", show(push).binding.textMovieTitle.getText().toString());
    }

    @Test
    public void opensTheMovieWithItsDetailsAndRelatedTitles() throws Exception {
        MovieDetailsActivity activity = open("1");
        waitFor(() -> activity.playbackController.getItemCount() > 0);
        assertEquals("Iron Harbor", activity.binding.textMovieTitle.getText().toString());
        assertEquals("2006", activity.binding.textMovieRelease.getText().toString());
        assertEquals("Drama", activity.binding.mgenres.getText().toString());
        assertTrue(activity.playbackController.getItemCount() > 0);
        // The details show 200 ms after they are bound.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        assertEquals(View.VISIBLE, activity.binding.itemDetailContainer.getVisibility());
        assertEquals(View.GONE, activity.binding.progressBar.getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theTrailerButtonOpensTheTrailerScreenWhichHandsTheLinkToTheResolver() throws Exception {
        MovieDetailsActivity activity = open("1");
        activity.binding.ButtonPlayTrailer.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.seldelio.plus.ui.trailer.TrailerPreviewActivity.class.getName(), started.getComponent().getClassName());

        com.seldelio.plus.ui.trailer.TrailerPreviewActivity preview =
                Robolectric.buildActivity(com.seldelio.plus.ui.trailer.TrailerPreviewActivity.class, started).setup().get();
        waitFor(() -> preview.getBinding().titleText.getText().length() > 0);
        assertEquals("Iron Harbor", preview.getBinding().titleText.getText().toString());
        // The movie's trailer link went to the host resolver, which resolves nothing here.
        assertNotNull(preview.getVideoExtractor());
        assertNull(shadowOf(preview).getNextStartedActivity());
    }

    @Test
    public void theScreenClosesWhileTheLicenceStateIsUnset() throws Exception {
        MovieDetailsActivity activity = open("1", null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theWatchlistButtonAddsTheMovieToTheUsersListAndRemovesIt() throws Exception {
        // The list kept on the server (the server's setting favoriteonline).
        MovieDetailsActivity activity = open("1");
        waitFor(() -> activity.loginViewModel.isMovieFavoriteOnlineMutableLiveData.getValue() != null);
        ApiService api = ApiClientProvider.createService(LoginActivityTest.tokens());
        activity.binding.favoriteIcon.performClick();
        waitFor(() -> "1".equals(api.isMovieFavorite("1").blockingFirst().getStatus()));
        assertEquals("1", api.isMovieFavorite("1").blockingFirst().getStatus());
        assertEquals(R.drawable.ic_in_favorite, shadowOf(activity.binding.favoriteImage.getDrawable()).getCreatedFromResId());
        activity.binding.favoriteIcon.performClick();
        waitFor(() -> "0".equals(api.isMovieFavorite("1").blockingFirst().getStatus()));
        assertEquals("0", api.isMovieFavorite("1").blockingFirst().getStatus());
        assertEquals(R.drawable.add_from_queue, shadowOf(activity.binding.favoriteImage.getDrawable()).getCreatedFromResId());
    }

    /** Opens the comments sheet and waits until its list is in and its send button wired. */
    private Dialog openComments(MovieDetailsActivity activity) throws InterruptedException {
        activity.binding.floatingCommentIcon.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        waitFor(() -> sheet.findViewById(R.id.add_comment_btn).hasOnClickListeners());
        return sheet;
    }

    @Test
    public void aPostedCommentIsListedAndItsAuthorDeletesItFromItsOptionsPopup() throws Exception {
        MovieDetailsActivity activity = open("4");
        Dialog sheet = openComments(activity);
        ((EditText) sheet.findViewById(R.id.comment_message)).setText("An hour too long");
        sheet.findViewById(R.id.add_comment_btn).performClick();
        waitFor(() -> activity.analyticsTracker.getItemCount() > 0);
        // The list is reloaded from the server after the post; the new comment comes last.
        int last = activity.analyticsTracker.getItemCount() - 1;
        assertEquals("An hour too long", activity.analyticsTracker.comments.get(last).getCommentsMessage());
        assertEquals("", ((EditText) sheet.findViewById(R.id.comment_message)).getText().toString());
        // The sheet's count and empty text follow the reloaded list.
        assertEquals((last + 1) + " comments",
                ((android.widget.TextView) sheet.findViewById(R.id.comment_total)).getText().toString());
        assertEquals(View.GONE, sheet.findViewById(R.id.no_comment_found).getVisibility());
        Integer id = activity.analyticsTracker.comments.get(last).getId();
        RecyclerView list = sheet.findViewById(R.id.rv_comments);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View options = ((CommentsAdapter.CommentHolder) list.findViewHolderForAdapterPosition(last)).binding.optionsButton;
        options.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, options.getVisibility());

        // The popup's list is the last window shown; its only item is the author's delete.
        java.util.List<View> windows = org.robolectric.util.ReflectionHelpers.getField(
                android.view.WindowManagerGlobal.getInstance(), "mViews");
        android.widget.ListView items = findList(windows.get(windows.size() - 1));
        assertEquals(activity.getString(R.string.delete), ((android.view.MenuItem) items.getItemAtPosition(0)).getTitle().toString());
        items.performItemClick(items.getChildAt(0), 0, items.getItemIdAtPosition(0));
        waitFor(() -> activity.getString(R.string.comment_deleted).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(activity.getString(R.string.comment_deleted), ShadowToast.getTextOfLatestToast());
        ApiService api = ApiClientProvider.createService(LoginActivityTest.tokens());
        assertFalse(api.getMediaDetailComments(4, activity.appConfig.loadConfig().publicText).blockingFirst().getItems().stream()
                .anyMatch(comment -> id.equals(comment.getId())));
        // The sheet's list is asked for again and no longer holds it.
        waitFor(() -> activity.analyticsTracker.comments.stream().noneMatch(comment -> id.equals(comment.getId())));
        assertTrue(activity.analyticsTracker.comments.stream().noneMatch(comment -> id.equals(comment.getId())));
    }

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
    public void anEmptyCommentIsNotPostedAndAsksForText() throws Exception {
        MovieDetailsActivity activity = open("3");
        Dialog sheet = openComments(activity);
        sheet.findViewById(R.id.add_comment_btn).performClick();
        assertEquals(activity.getString(R.string.type_comment), ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.analyticsTracker.getItemCount());
    }

    @Test
    public void aRatingIsStoredAndTheScreenShowsTheNewScore() throws Exception {
        MovieDetailsActivity activity = open("4");
        assertEquals("7.8", activity.binding.userReview.getText().toString());
        activity.binding.review.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        for (int slider : new int[]{R.id.storySeekbar, R.id.caractersSeekbar, R.id.mottionsdesginSeekbar, R.id.musicSeekbar}) {
            ((BubbleSeekBar) sheet.findViewById(slider)).setProgress(8);
        }
        sheet.findViewById(R.id.view_report).performClick();
        waitFor(() -> "8.0".equals(activity.binding.userReview.getText().toString()));
        assertEquals(activity.getString(R.string.review_sent), ShadowToast.getTextOfLatestToast());
        // The four sliders' average (8) is the movie's only rating on the server.
        assertEquals("8.0", activity.binding.userReview.getText().toString());
    }

    @Test
    public void aReportIsSent() throws Exception {
        MovieDetailsActivity activity = open("1");
        activity.binding.report.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.et_post)).setText("The sound is out of sync");
        sheet.findViewById(R.id.view_report).performClick();
        waitFor(() -> activity.getString(R.string.report_sent).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(activity.getString(R.string.report_sent), ShadowToast.getTextOfLatestToast());
        assertFalse(sheet.isShowing());
        // The server's answer is the report it keeps.
        assertEquals("The sound is out of sync", activity.movieDetailViewModel.reportMutableLiveData.getValue().getMessage());
    }

    /**
     * After play: the first of the server list (the server's server_dialog_selection), then the
     * player choice sheet (its stream_source_dialog), which is returned.
     */
    private static Dialog pickTheFirstServer() {
        android.widget.ListView servers = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        servers.performItemClick(servers.getAdapter().getView(0, null, servers), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Play, the first server, then the app's own player in the player choice sheet. */
    public static Intent playInTheApp(MovieDetailsActivity activity) {
        activity.binding.PlayButtonIcon.performClick();
        pickTheFirstServer().findViewById(R.id.easyplexPlayer).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Starts the player with what the screen's play button hands on. */
    private ActivityController<SeldeLioMainPlayer> play(MovieDetailsActivity activity) {
        Intent started = playInTheApp(activity);
        assertEquals(SeldeLioMainPlayer.class.getName(), started.getComponent().getClassName());
        assertEquals("https://media.invalid/m1.mp4", ((IntentExtras) started.getSerializableExtra("easyplex_media_key")).link);
        return Robolectric.buildActivity(SeldeLioMainPlayer.class, started).setup();
    }

    /**
     * Plays the movie from its screen, leaves the player at 90 s and plays it again from the
     * screen: the player plays the stream, keeps the point on this device and starts there again.
     */
    private void playLeaveAndPlayAgain(MovieDetailsActivity activity) throws InterruptedException {
        // A device's id, which Robolectric leaves unset; the resume point is kept under it.
        android.provider.Settings.Secure.putString(activity.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "device-1");
        ActivityController<SeldeLioMainPlayer> player = play(activity);
        assertEquals("https://media.invalid/m1.mp4", player.get().playerInstance.getCurrentMediaItem().localConfiguration.uri.toString());
        player.get().playerInstance.seekTo(90_000);
        player.pause().stop().destroy();
        SeldeLioMainPlayer again = play(activity).get();
        waitFor(() -> again.playerInstance.getCurrentPosition() == 90_000);
        assertEquals(90_000, again.playerInstance.getCurrentPosition());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void playHandsTheMovieToThePlayerWhichKeepsWhereItWasLeft() throws Exception {
        MovieDetailsActivity activity = open("1");
        playLeaveAndPlayAgain(activity);
        // Signed in, the server keeps the point for the account too.
        ApiService api = ApiClientProvider.createService(LoginActivityTest.tokens());
        assertEquals(Integer.valueOf(90_000), api.getMovieResumeDetail("1", "").blockingFirst().getResumePosition());
    }

    @Test
    public void aVisitorWhoSkippedTheLoginOpensTheMovieAndPlaysIt() throws Exception {
        serversSettings();
        ActivityController<BaseActivity> main = Robolectric.buildActivity(BaseActivity.class).setup();
        opened.add(main);
        MovieDetailsActivity activity = show(fromHomeCard(main.get(), "1", "test-checked"));
        assertEquals("Iron Harbor", activity.binding.textMovieTitle.getText().toString());
        // The details show 200 ms after they are bound, past the resume point's lookup.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        assertEquals(View.VISIBLE, activity.binding.itemDetailContainer.getVisibility());
        playLeaveAndPlayAgain(activity);
    }

    @Test
    public void aPlayedMovieIsOnTheHomesContinueWatchingListAndOpensAgainFromIt() throws Exception {
        MovieDetailsActivity activity = open("1");
        assertEquals(SeldeLioMainPlayer.class.getName(), playInTheApp(activity).getComponent().getClassName());
        // The home's continue-watching list (on in the server's settings) has it; its row opens the
        // movie's screen, not a series'.
        app.home.HomeFragment2 home = app.home.HomeScreenTest.openHome();
        waitFor(() -> home.controller.getItemCount() > 0);
        RecyclerView list = home.binding.continueWatchingList;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        Intent reopened = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), reopened.getComponent().getClassName());
        assertEquals("1", ((Media) reopened.getParcelableExtra("movie")).getId());
    }

    @Test
    public void withThePlayerChoiceOnMxPlayerGetsTheMoviesStream() throws Exception {
        MovieDetailsActivity activity = open("1");
        activity.binding.PlayButtonIcon.performClick();
        Dialog sheet = pickTheFirstServer();
        sheet.findViewById(R.id.mxPlayer).performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.mxtech.videoplayer.ad", sent.getPackage());
        assertEquals("https://media.invalid/m1.mp4", sent.getDataString());
        assertEquals("Iron Harbor", sent.getStringExtra("title"));
        assertFalse(sheet.isShowing());
    }

    @Test
    public void theWebAdPlaysForTenSecondsBeforeTheMovie() throws Exception {
        // The server's admin turns its web ad on.
        MovieDetailsActivity activity = open("1", "test-checked", "enable_webview", 1);
        activity.binding.PlayButtonIcon.performClick();
        Dialog ad = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        android.webkit.WebView page = ad.findViewById(R.id.webViewVideoBeforeAds);
        assertEquals("https://media.invalid/web/offer.html", shadowOf(page).getLastLoadedUrl());
        // Nothing plays while the ad runs.
        assertTrue(ad.isShowing());
        assertEquals(null, shadowOf(activity).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        assertFalse(ad.isShowing());
        pickTheFirstServer().findViewById(R.id.easyplexPlayer).performClick();
        IntentExtras media = (IntentExtras) shadowOf(activity).getNextStartedActivity()
                .getSerializableExtra("easyplex_media_key");
        assertEquals("https://media.invalid/m1.mp4", media.link);
    }

    @Test
    public void inWatchAdModeTheMoviePlaysOnlyAfterARewardedAd() throws Exception {
        // The server's admin turns watch-ads mode on; its network for rewarded ads is AdMob.
        MovieDetailsActivity activity = open("1", "test-checked", "wach_ads_to_unlock", 1);
        activity.binding.PlayButtonIcon.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.view_watch_ads_to_play).performClick();
        // The ad stand-in has no ad to give, so no reward comes and nothing plays.
        assertEquals("The rewarded ad wasn't ready yet", ShadowToast.getTextOfLatestToast());
        assertFalse(sheet.isShowing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theDownloadButtonHandsTheChosenSourceToTheDownloadManager() throws Exception {
        Intent started = downloadWithTheApp(open("1"));
        assertEquals(AddDownloadActivity.class.getName(), started.getComponent().getClassName());
        AddInitParams params = (AddInitParams) started.getSerializableExtra("init_params");
        assertEquals("https://media.invalid/m1.mp4", params.url);
        assertEquals("Iron Harbor", params.title);
    }

    /**
     * The download button, the only source, then the app's own download manager in the download
     * options (the server's download_options): the Intent the screen hands on.
     */
    public static Intent downloadWithTheApp(MovieDetailsActivity activity) {
        activity.binding.downloadMovie.performClick();
        RecyclerView sources = ShadowDialog.getLatestDialog().findViewById(R.id.rv_servers);
        sources.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        sources.layout(0, 0, 480, 800);
        assertEquals(1, sources.getAdapter().getItemCount());
        sources.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.withApp).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void premiumOnlyDownloadsStayLockedWithoutAPlan() throws Exception {
        // The server's admin keeps downloads for subscribers.
        MovieDetailsActivity activity = open("1", "test-checked", "download_premuim_only", 1);
        activity.binding.downloadMovie.performClick();
        // The demo account has no plan: no source list, the subscription notice instead.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.access_premium_required),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void aPremiumMovieWithoutAPlanDoesNotPlay() throws Exception {
        MovieDetailsActivity activity = open("5");
        activity.binding.PlayButtonIcon.performClick();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.access_premium_required),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }
}
