package com.seldelio.plus.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.data.dao.ResumeDao;
import app.injection.AppComponent;
import app.network3.ApiClientProvider;
import app.network3.ApiService;
import app.quality.QualityItem;
import app.ui.AppUtils;

import com.google.android.exoplayer2.Player;
import com.seldelio.plus.R;
import com.seldelio.plus.SeldeLio;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.data.model.media.Resume;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivityTest;
import com.seldelio.plus.ui.seriedetails.NoCastDevice;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import extras.IntentExtras;
import od.AuthManager;
import od.TokenStore;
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
    private AppComponent component;
    private SharedPreferences prefs;
    private ApiService service;
    private ResumeDao resumeDao;
    private AuthManager authManager;

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.shared();
    }

    @Before
    public void signIn() {
        Context context = ApplicationProvider.getApplicationContext();
        component = ((SeldeLio) context).component;
        prefs = component.sharedPreferencesProvider.get();
        TokenStore tokens = component.sessionTokenStoreProvider.get();
        tokens.saveTokens(ApiClientProvider.get().login("demo@seldelio.test", "demo-pass-1").blockingFirst());
        service = ApiClientProvider.createService(tokens);
        authManager = component.networkProvider.get();
        authManager.saveUser(service.getCurrentUser().blockingFirst());
        resumeDao = component.resumeDaoProvider.get();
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
    private Intent playMovie(Media movie) throws Exception {
        MovieDetailsActivityTest.serversSettings();
        Media card = new Media();
        card.setId(movie.getId());
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), MovieDetailsActivity.class).putExtra("movie", card);
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, open).setup().get();
        await(() -> details.binding.textMovieTitle.getText().length() > 0);
        return MovieDetailsActivityTest.playInTheApp(details);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void gateClosesThePlayerWhileTheCheckIsUnset() throws Exception {
        Media movie = service.getMediaDetail("1001", "").blockingFirst();
        Intent play = playMovie(movie);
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

    @Test
    public void afterAPlaybackErrorRetryPlaysTheMediaAgain() throws Exception {
        SeldeLioMainPlayer player = player(playMovie(service.getMediaDetail("1001", "").blockingFirst())).get();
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
        Intent play = playMovie(service.getMediaDetail("1001", "").blockingFirst());
        for (int id : new int[] {R.id.error_bt_close, R.id.exitPlayer, R.id.close_error_media}) {
            SeldeLioMainPlayer player = player(play).get();
            player.binding.getRoot().findViewById(id).performClick();
            assertTrue(player.isFinishing());
        }
    }

    private IntentExtras episode(String episodeId, int position) {
        return IntentExtras.create("1", null, "Server 1", "1", "Harbor Lights", "https://media.invalid/e" + episodeId + ".mp4",
                null, null, position + 1, "101", episodeId, "1", null, "Season 1", position, null, 0, 0,
                null, null, 0, 0, null, "Harbor Lights", 7f, null, null, 0);
    }

    @Test
    public void nextEpisodeHandsOnToTheFollowingOneOfTheSeason() throws Exception {
        Intent intent = new Intent().putExtra("easyplex_media_key", episode("101", 0));
        SeldeLioMainPlayer player = player(intent).get();

        player.playNextEpisode();
        await(() -> "102".equals(player.currentMedia.episodeId));

        assertEquals("102", player.getPlayerController().getEpisodeId());
        assertEquals("https://media.invalid/e102.mp4",
                player.playerInstance.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void lastEpisodeOfTheSeasonHandsOnToNothing() throws Exception {
        Media series = service.getSeriesShow("1", "").blockingFirst();
        int last = series.getSeasons().get(0).getEpisodes().size() - 1;
        String lastId = String.valueOf(series.getSeasons().get(0).getEpisodes().get(last).getId());
        SeldeLioMainPlayer player = player(new Intent().putExtra("easyplex_media_key", episode(lastId, last))).get();

        player.playNextEpisode();
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(lastId, player.getPlayerController().getEpisodeId());
    }

    @Test
    public void qualityChoiceSwitchesTheSourceWherePlaybackWas() {
        Media movie = service.getMediaDetail("1001", "").blockingFirst();
        Intent intent = new Intent().putExtra("easyplex_media_key", IntentExtras.create("1", null, "Server 0", "0",
                "Iron Harbor", "https://media.invalid/other.mp4", null, null, null, null, null, null, null, null,
                0, "1001", 0, 0, null, null, 0, 0, null, "Iron Harbor", 7f, null, null, 0));
        SeldeLioMainPlayer player = player(intent).get();
        player.playerInstance.seekTo(30_000);

        player.playMovieSource(movie.getVideos().get(0), 0);

        assertEquals("Server 1", player.getPlayerController().getServer());
        assertEquals("https://media.invalid/m1.mp4",
                player.playerInstance.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals(30_000, player.playerInstance.getCurrentPosition());
    }

    @Test
    public void hostSourceOffersItsQualitiesAndTheChosenOnePlaysWherePlaybackWas() throws Exception {
        Media movie = service.getMediaDetail("1001", "").blockingFirst();
        SeldeLioMainPlayer player = player(playMovie(movie)).get();
        player.playerInstance.seekTo(30_000);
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
        Intent intent = new Intent().putExtra("easyplex_media_key", IntentExtras.create("0", null, null, "streaming",
                "Channel Five News", "https://live.invalid/1.m3u8", null, null, null, null, null, null, null, null,
                null, null, null, 1, null, null, 0, 0, null, null, 0f, null, null, 0));
        SeldeLioMainPlayer player = player(intent).get();
        await(() -> player.binding.genresSpinner.getAdapter() != null && player.binding.genresSpinner.getOnItemSelectedListener() != null);

        // The spinner's first category (News) may load first, as the spinner reports its selection.
        await(() -> player.genreMediaAdapter.getItemCount() > 0);
        // The user picks the second category, Sports.
        com.chivorn.smartmaterialspinner.SmartMaterialSpinner spinner = player.binding.genresSpinner;
        int sports = 0;
        while (!"Sports".equals(String.valueOf(spinner.getItemAtPosition(sports)))) sports++;
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, sports, sports);
        RecyclerView rail = player.binding.mediaRecyclerView;
        await(() -> player.genreMediaAdapter.getItemCount() == 1
                && "Riverside Sports".equals(player.genreMediaAdapter.getCurrentList().get(0).getName()));
        assertEquals("Sports", player.binding.genreName.getText().toString());
        rail.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        rail.layout(0, 0, 1000, 200);
        rail.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("https://live.invalid/2.m3u8", player.playerInstance.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals("Riverside Sports", player.binding.widgetViewText.getText().toString());
    }

    @Test
    public void seasonPickerListsTheChosenSeasonsEpisodesAndPlaysATappedOne() throws Exception {
        SeldeLioMainPlayer player = player(new Intent().putExtra("easyplex_media_key", episode("101", 0))).get();
        com.chivorn.smartmaterialspinner.SmartMaterialSpinner seasons = player.binding.seasonsSpinner;
        await(() -> seasons.getOnItemSelectedListener() != null);

        // The user picks Season 2.
        int second = 0;
        while (!"Season 2".equals(String.valueOf(seasons.getItemAtPosition(second)))) second++;
        seasons.getOnItemSelectedListener().onItemSelected(seasons, null, second, second);
        RecyclerView row = player.binding.recyclerViewEpisodes;
        assertEquals("Season 2", player.binding.seasonName.getText().toString());
        assertEquals(3, player.trackAdapter.getItemCount());
        row.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        row.layout(0, 0, 1000, 200);
        row.findViewHolderForAdapterPosition(0).itemView.performClick();

        String id = String.valueOf(player.trackAdapter.episodes.get(0).getId());
        assertEquals(id, player.getPlayerController().getEpisodeId());
        assertEquals("https://media.invalid/e" + id + ".mp4",
                player.playerInstance.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void subtitleListShowsTheServersTracksAndATappedOneJoinsThePlayback() throws Exception {
        Media movie = service.getMediaDetail("1013", "").blockingFirst();
        SeldeLioMainPlayer player = player(playMovie(movie)).get();
        await(() -> player.subtitleAdapter.getItemCount() > 0);

        RecyclerView list = player.binding.rvSubstitles;
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 400);
        assertEquals(2, player.subtitleAdapter.getItemCount());
        assertEquals("English", ((android.widget.TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(android.R.id.text1)).getText().toString());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        assertEquals("https://media.invalid/subs/m13.tr.vtt", player.currentMedia.subtitle);
        assertEquals("https://media.invalid/m13.mp4", player.playerInstance.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void movieGenreRailListsTheChosenGenresMoviesAndPlaysATappedOne() throws Exception {
        Media movie = service.getMediaDetail("1001", "").blockingFirst();
        SeldeLioMainPlayer player = player(playMovie(movie)).get();
        com.chivorn.smartmaterialspinner.SmartMaterialSpinner spinner = player.binding.genresSpinner;
        await(() -> spinner.getOnItemSelectedListener() instanceof GenreSelectionListenerB);

        // The spinner's first genre (Action) may load first, as the spinner reports its selection.
        // The user picks Comedy.
        int comedy = 0;
        while (!"Comedy".equals(String.valueOf(spinner.getItemAtPosition(comedy)))) comedy++;
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, comedy, comedy);
        await(() -> player.relatedMediaAdapter.getItemCount() == 7
                && "The Quiet Orbit".equals(player.relatedMediaAdapter.getCurrentList().get(0).getTitle()));
        assertEquals("Comedy", player.binding.genreName.getText().toString());
        RecyclerView rail = player.binding.mediaRecyclerView;
        rail.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        rail.layout(0, 0, 1000, 200);
        rail.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("https://media.invalid/m2.mp4", player.playerInstance.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals("The Quiet Orbit", player.binding.widgetViewText.getText().toString());
    }
}
