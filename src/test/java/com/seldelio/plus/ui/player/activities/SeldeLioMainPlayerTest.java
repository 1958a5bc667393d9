package com.seldelio.plus.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.binding.SerieDetailsBinding;
import app.home.HomeFragment2;
import app.injection.AppComponent;
import app.network3.ApiClientProvider;
import app.network3.ApiService;
import app.quality.QualityItem;

import com.google.android.exoplayer2.Player;
import com.seldelio.plus.R;
import com.seldelio.plus.SeldeLio;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.login.LoginActivityTest;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivityTest;
import com.seldelio.plus.ui.seriedetails.NoCastDevice;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;
import com.seldelio.plus.ui.streaming.StreamingetailsActivity;
import com.seldelio.plus.ui.users.UserProfilesTest;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import server.StubServer;
import sources.MediaSource;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The player as the app starts it, signed in, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = {NoCastDevice.ShadowCastContext.class, NoCastDevice.ShadowSessionManager.class})
public class SeldeLioMainPlayerTest {
    private final Context app = ApplicationProvider.getApplicationContext();
    private AppComponent component;
    private SharedPreferences prefs;
    private ApiService service;

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.shared();
    }

    /**
     * The server's settings stored by the splash, signed in as demo through the login screen and
     * the demo profile picked on the profiles screen it hands on to.
     */
    @Before
    public void signIn() throws Exception {
        UserProfilesTest.signInWithAProfile();
        component = ((SeldeLio) app).component;
        prefs = component.sharedPreferencesProvider.get();
        // The server's answers, read with the tokens the app kept.
        service = ApiClientProvider.createService(LoginActivityTest.tokens());
        // The state the tamper check leaves when it passes, under the key the component injects.
        prefs.edit().putString(component.baseUrlProvider.get(), "passed").commit();
    }

    /** The player for the intent the app sent, its @Inject fields injected by the application. */
    private ActivityController<SeldeLioMainPlayer> player(Intent intent) {
        return Robolectric.buildActivity(SeldeLioMainPlayer.class, intent).setup();
    }

    /**
     * The intent the movie screen's play button sends for the movie's first source; the screen is
     * opened as a home card opens it (the row's movie under "movie").
     */
    private Intent playMovie(String id) throws Exception {
        Media card = new Media();
        card.setId(id);
        Intent open = new Intent(app, MovieDetailsActivity.class).putExtra("movie", card);
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, open).setup().get();
        await(() -> details.binding.textMovieTitle.getText().length() > 0);
        return MovieDetailsActivityTest.playInTheApp(details);
    }

    /**
     * The intent the series screen sends for the episode of the first season at this position:
     * the series (Harbor Lights) opened as a home card opens it, the episode's row tapped and the
     * app's own player chosen.
     */
    private Intent playEpisode(int position) throws Exception {
        Media card = new Media();
        card.setId("1");
        SerieDetailsActivity details = Robolectric.buildActivity(SerieDetailsActivity.class,
                new Intent(app, SerieDetailsActivity.class).putExtra("movie", card)).setup().get();
        await(() -> details.relatedAdapter != null && details.relatedAdapter.getItemCount() > position);
        RecyclerView episodes = details.binding.recyclerViewEpisodes;
        layOut(episodes, 4000);
        SerieDetailsBinding row = DataBindingUtil.getBinding(episodes.findViewHolderForAdapterPosition(position).itemView);
        row.episodeLayout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        return shadowOf(details).getNextStartedActivity();
    }

    /**
     * The intent the live channel's screen sends: the channel (Channel Five News) opened as a home
     * row opens it, its first server and the app's own player chosen.
     */
    private Intent playChannel() throws Exception {
        Media channel = service.getStreamMedia("1", component.userCacheProvider.get().loadConfig().publicText).blockingFirst();
        StreamingetailsActivity details = Robolectric.buildActivity(StreamingetailsActivity.class,
                new Intent(app, StreamingetailsActivity.class).putExtra("movie", channel)).setup().get();
        await(() -> details.media != null);
        details.binding.PlayButtonIcon.performClick();
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        return shadowOf(details).getNextStartedActivity();
    }

    private static void layOut(RecyclerView list, int height) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, height);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        com.seldelio.plus.ui.base.MainScreen.idleUntil(done);
    }

    /** Picks the spinner's entry of this label, as a user's choice reaches the spinner. */
    private static void select(com.chivorn.smartmaterialspinner.SmartMaterialSpinner spinner, String label) {
        int position = 0;
        while (!label.equals(String.valueOf(spinner.getItemAtPosition(position)))) position++;
        spinner.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theAspectRatioPickedInTheSettingsIsThePlayersResizeMode() throws Exception {
        com.seldelio.plus.ui.settings.SettingsActivity settings = com.seldelio.plus.ui.settings.SettingsActivityTest.open();
        settings.findViewById(R.id.aspect_ratio).performClick();
        ListView ratios = ((AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView();
        // The fifth row, zoom.
        ratios.performItemClick(ratios.getAdapter().getView(4, null, ratios), 4, 4);
        // The main screen's home stored its purchase-code answer; then the state an accepted one leaves.
        await(() -> prefs.contains(HomeFragment2.statusKey()));
        prefs.edit().putString(component.baseUrlProvider.get(), "passed").commit();

        SeldeLioMainPlayer player = player(playMovie("1")).get();
        assertEquals(com.google.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_ZOOM,
                player.binding.tubitvPlayer.getResizeMode());
    }

    @Test
    public void gateClosesThePlayerWhileTheCheckIsUnset() throws Exception {
        Intent play = playMovie("1");
        prefs.edit().remove(component.baseUrlProvider.get()).commit();

        SeldeLioMainPlayer player = player(play).get();

        assertTrue(player.isFinishing());
        assertNull(player.playerInstance);
    }

    /**
     * Lets playback run (its retry delays on the looper's clock) until it fails: the movie's
     * stream is on a host that can't be reached.
     */
    private static void awaitPlaybackError(SeldeLioMainPlayer player) throws InterruptedException {
        for (int i = 0; i < 300 && player.playerInstance.getPlayerError() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        }
    }

    private static void assertPlaysAgain(SeldeLioMainPlayer player) {
        assertNull(player.playerInstance.getPlayerError());
        assertEquals(Player.STATE_BUFFERING, player.playerInstance.getPlaybackState());
        assertEquals("https://media.invalid/m1.mp4", player.playerInstance.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    /** Leaving the player pauses playback; coming back to it plays on. */
    @Test
    public void leavingThePlayerPausesItAndComingBackPlaysOn() throws Exception {
        ActivityController<SeldeLioMainPlayer> controller = player(playMovie("1"));
        SeldeLioMainPlayer player = controller.get();
        assertTrue(player.playerInstance.getPlayWhenReady());

        controller.pause().stop();
        assertFalse(player.playerInstance.getPlayWhenReady());

        controller.start().resume();
        assertTrue(player.playerInstance.getPlayWhenReady());
    }

    @Test
    public void afterAPlaybackErrorRetryPlaysTheMediaAgain() throws Exception {
        SeldeLioMainPlayer player = player(playMovie("1")).get();
        awaitPlaybackError(player);
        assertEquals(View.VISIBLE, player.binding.retryLayout.getVisibility());
        player.binding.btnRetry.performClick();
        assertPlaysAgain(player);
        assertEquals(View.GONE, player.binding.retryLayout.getVisibility());

        // The media error view's reload does the same.
        awaitPlaybackError(player);
        player.binding.getRoot().findViewById(R.id.media_error_reload).performClick();
        assertPlaysAgain(player);
    }

    @Test
    public void theErrorViewsCloseAndExitButtonsLeaveThePlayer() throws Exception {
        Intent play = playMovie("1");
        for (int id : new int[] {R.id.error_bt_close, R.id.exitPlayer, R.id.close_error_media}) {
            SeldeLioMainPlayer player = player(play).get();
            player.binding.getRoot().findViewById(id).performClick();
            assertTrue(player.isFinishing());
        }
    }

    /**
     * The end of playback as the player's listener gets it. The streams' hosts can't be reached
     * here, so none plays to its end: the player's playlist is emptied, which ExoPlayer reports as
     * the end (Player.STATE_ENDED) while it plays.
     */
    private static void endPlayback(SeldeLioMainPlayer player) {
        player.playerInstance.clearMediaItems();
    }

    @Test
    public void anEpisodePlayedToItsEndHandsOnToTheNextOneOfItsSeason() throws Exception {
        SeldeLioMainPlayer player = player(playEpisode(0)).get();
        assertEquals("101", player.getPlayerController().getEpisodeId());
        player.playerInstance.seekTo(30_000);

        endPlayback(player);
        await(() -> "102".equals(player.getPlayerController().getEpisodeId()));

        assertEquals("102", player.currentMedia.episodeId);
        assertEquals(Integer.valueOf(1), player.currentMedia.position);
        assertEquals("https://media.invalid/e102.mp4",
                player.playerInstance.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals(0, player.playerInstance.getCurrentPosition());
        assertEquals(Player.STATE_BUFFERING, player.playerInstance.getPlaybackState());
    }

    @Test
    public void theLastEpisodeOfTheSeasonHandsOnToNothing() throws Exception {
        Media series = service.getSeriesShow("1", "").blockingFirst();
        int last = series.getSeasons().get(0).getEpisodes().size() - 1;
        String lastId = String.valueOf(series.getSeasons().get(0).getEpisodes().get(last).getId());
        SeldeLioMainPlayer player = player(playEpisode(last)).get();
        assertEquals(lastId, player.getPlayerController().getEpisodeId());

        endPlayback(player);
        for (int i = 0; i < 100; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(lastId, player.getPlayerController().getEpisodeId());
        assertEquals(Player.STATE_ENDED, player.playerInstance.getPlaybackState());
        assertNull(player.playerInstance.getCurrentMediaItem());
    }

    @Test
    public void aSourcePickedFromTheListPlaysAgainWherePlaybackWas() throws Exception {
        SeldeLioMainPlayer player = player(playMovie("1")).get();
        await(() -> player.sourcesAdapter.getItemCount() > 0);
        RecyclerView sources = player.binding.sourcesRecyclerView;
        layOut(sources, 400);
        assertEquals("Server 1", ((android.widget.TextView) sources.findViewHolderForAdapterPosition(0).itemView
                .findViewById(android.R.id.text1)).getText().toString());
        player.playerInstance.seekTo(30_000);
        awaitPlaybackError(player);

        sources.findViewHolderForAdapterPosition(0).itemView.performClick();

        assertEquals("Server 1", player.getPlayerController().getServer());
        assertPlaysAgain(player);
        assertEquals(30_000, player.playerInstance.getCurrentPosition());
    }

    @Test
    public void hostSourceOffersItsQualitiesAndTheChosenOnePlaysWherePlaybackWas() throws Exception {
        SeldeLioMainPlayer player = player(playMovie("1")).get();
        player.playerInstance.seekTo(30_000);
        // The server's data holds no source on a video host, so none is in the player's source
        // list: the list's call for such a source is made here.
        MediaSource host = new com.google.gson.Gson().fromJson(
                "{\"server\":\"Host\",\"link\":\"https://host.invalid/v/1\",\"supported_hosts\":1}", MediaSource.class);

        player.playMovieSource(host, 1);
        // The host resolver's answer for the page link: two qualities.
        ArrayList<QualityItem> qualities = new ArrayList<>();
        for (String label : new String[] {"480p", "720p"}) {
            QualityItem item = new QualityItem();
            item.label = label;
            item.link = "https://media.invalid/m1-" + label + ".mp4";
            qualities.add(item);
        }
        player.optionsHandler.resolver.listener.onQualitiesLoaded(qualities, true);
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        choices.performItemClick(choices.getAdapter().getView(1, null, choices), 1, 1);

        assertEquals("https://media.invalid/m1-720p.mp4",
                player.playerInstance.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals(30_000, player.playerInstance.getCurrentPosition());
        assertEquals(View.GONE, player.binding.frameQualities.getVisibility());
    }

    @Test
    public void liveChannelsGenreRailListsTheChosenCategoryAndPlaysATappedChannel() throws Exception {
        SeldeLioMainPlayer player = player(playChannel()).get();
        await(() -> player.binding.genresSpinner.getAdapter() != null && player.binding.genresSpinner.getOnItemSelectedListener() != null);

        // The spinner's first category (News) may load first, as the spinner reports its selection.
        await(() -> player.genreMediaAdapter.getItemCount() > 0);
        // The user picks the second category, Sports.
        com.chivorn.smartmaterialspinner.SmartMaterialSpinner spinner = player.binding.genresSpinner;
        select(spinner, "Sports");
        RecyclerView rail = player.binding.mediaRecyclerView;
        await(() -> player.genreMediaAdapter.getItemCount() == 1
                && "Riverside Sports".equals(player.genreMediaAdapter.getCurrentList().get(0).getName()));
        assertEquals("Sports", player.binding.genreName.getText().toString());
        layOut(rail, 200);
        rail.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("https://live.invalid/2.m3u8", player.playerInstance.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals("Riverside Sports", player.binding.widgetViewText.getText().toString());
    }

    @Test
    public void seasonPickerListsTheChosenSeasonsEpisodesAndPlaysATappedOne() throws Exception {
        SeldeLioMainPlayer player = player(playEpisode(0)).get();
        com.chivorn.smartmaterialspinner.SmartMaterialSpinner seasons = player.binding.seasonsSpinner;
        await(() -> seasons.getOnItemSelectedListener() != null);

        // The user picks Season 2.
        select(seasons, "Season 2");
        RecyclerView row = player.binding.recyclerViewEpisodes;
        await(() -> "Season 2".equals(player.binding.seasonName.getText().toString()));
        assertEquals("Season 2", player.binding.seasonName.getText().toString());
        assertEquals(3, player.trackAdapter.getItemCount());
        assertEquals(android.view.View.VISIBLE, row.getVisibility());
        layOut(row, 200);
        row.findViewHolderForAdapterPosition(0).itemView.performClick();

        String id = String.valueOf(player.trackAdapter.episodes.get(0).getId());
        assertEquals(id, player.getPlayerController().getEpisodeId());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(player.trackAdapter.episodes.get(0).getName(), player.binding.widgetViewText.getText().toString());
        assertEquals("https://media.invalid/e" + id + ".mp4",
                player.playerInstance.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void subtitleListShowsTheServersTracksAndATappedOneJoinsThePlayback() throws Exception {
        SeldeLioMainPlayer player = player(playMovie("13")).get();
        await(() -> player.subtitleAdapter.getItemCount() > 0);

        RecyclerView list = player.binding.rvSubstitles;
        layOut(list, 400);
        assertEquals(2, player.subtitleAdapter.getItemCount());
        assertEquals("English", ((android.widget.TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(android.R.id.text1)).getText().toString());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        assertEquals("https://media.invalid/subs/m13.tr.vtt", player.currentMedia.subtitle);
        assertEquals("https://media.invalid/m13.mp4", player.playerInstance.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void movieGenreRailListsTheChosenGenresMoviesAndPlaysATappedOne() throws Exception {
        SeldeLioMainPlayer player = player(playMovie("1")).get();
        com.chivorn.smartmaterialspinner.SmartMaterialSpinner spinner = player.binding.genresSpinner;
        await(() -> spinner.getOnItemSelectedListener() instanceof GenreSelectionListenerB);

        // The spinner's first genre (Action) may load first, as the spinner reports its selection.
        // The user picks Comedy.
        select(spinner, "Comedy");
        await(() -> player.relatedMediaAdapter.getItemCount() == 7
                && "The Quiet Orbit".equals(player.relatedMediaAdapter.getCurrentList().get(0).getTitle()));
        assertEquals("Comedy", player.binding.genreName.getText().toString());
        RecyclerView rail = player.binding.mediaRecyclerView;
        layOut(rail, 200);
        rail.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("https://media.invalid/m2.mp4", player.playerInstance.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals("The Quiet Orbit", player.binding.widgetViewText.getText().toString());
    }
}
