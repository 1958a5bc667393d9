package com.seldelio.plus.ui.streaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.home.HomeFragment2;
import app.home.HomeScreenTest;
import app.network3.ApiClientProvider;
import app.ui.browse2.PlayerActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.seldelio.plus.R;
import com.seldelio.plus.SeldeLio;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.base.BaseActivity;
import com.seldelio.plus.ui.login.LoginActivityTest;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;
import com.seldelio.plus.ui.users.UserProfilesTest;

import extras.IntentExtras;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** The live TV tab the home's streaming row opens and a channel's screen, as a user goes through them. */
@RunWith(RobolectricTestRunner.class)
public class StreamingTest {

    /**
     * The app's "Preferences" store, opened again for each test in setUp; licenceState and the
     * subscription test read and write it directly.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        StubServer.shared();
        prefs = ApplicationProvider.getApplicationContext().getSharedPreferences("Preferences", Context.MODE_PRIVATE);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // MainScreen.idleUntil runs the main looper until the condition holds or it gives up.
        com.seldelio.plus.ui.base.MainScreen.idleUntil(condition);
        // Re-checking afterwards makes the test fail at this wait if the condition still does not
        // hold, whatever idleUntil did on its own, instead of at some later, less telling
        // assertion.
        assertTrue(condition.getAsBoolean());
    }

    /** The live TV tab, as the "more" of the home's streaming row shows it. */
    private StreamingFragment openTab() throws Exception {
        HomeFragment2 home = HomeScreenTest.openHome();
        FragmentActivity main = home.requireActivity();
        // Clicking the row's "more" puts the tab into the activity's fragment_container; idling
        // lets that fragment transaction run before findFragmentById looks it up.
        home.binding.streamingMore.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        StreamingFragment fragment = (StreamingFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The adapter fills asynchronously from the server, so callers get the fragment only once
        // it holds at least one channel.
        await(() -> fragment.adapter.getItemCount() > 0);
        return fragment;
    }

    /** The channel names the tab's grid shows. */
    private static String shownNames(RecyclerView grid) {
        // The grid is never attached to a sized window here, so it is measured and laid out by
        // hand at 1080 by 4000 pixels; only then does it have child views, and binding them is
        // also what makes it ask the server for the next page.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 4000);
        StringBuilder names = new StringBuilder();
        // Each child's name is followed by '|', so two channels A and B give "A|B|" and an empty
        // grid gives an empty string, never null.
        for (int i = 0; i < grid.getChildCount(); i++) {
            names.append(((TextView) grid.getChildAt(i).findViewById(R.id.name)).getText()).append('|');
        }
        return names.toString();
    }

    /** The home's purchase-code check: its refusal as the home stored it, or (the test's call) what an accepted one writes. */
    private String licenceState(boolean accepted) throws InterruptedException {
        // The key is the base URL the component provides, the key under which the home's
        // purchase-code check stores its outcome.
        String key = ((SeldeLio) ApplicationProvider.getApplicationContext()).component.baseUrlProvider.get();
        // Waiting until the key exists means the value returned, or replaced below, is the check's
        // own outcome and not an absent key.
        await(() -> prefs.contains(key));
        if (accepted) {
            // commit() writes synchronously, so "passed" is in place before openChannel builds the
            // details activity.
            prefs.edit().putString(key, "passed").commit();
        }
        // With accepted true this is "passed"; otherwise it is whatever the home stored, which the
        // refusal test compares with the component's default pref value.
        return prefs.getString(key, null);
    }

    private StreamingetailsActivity openChannel(Intent intent) throws InterruptedException {
        // Without this, a refused check left by the home would make the new details screen finish,
        // as theChannelClosesTheAppOnceTheHomesCheckWasRefused shows.
        licenceState(true);
        StreamingetailsActivity activity = Robolectric.buildActivity(StreamingetailsActivity.class, intent).setup().get();
        // media is set once the channel's details arrive, so the assertion after it checks that
        // the screen stayed open through that load and the check that follows it.
        await(() -> activity.media != null);
        assertFalse(activity.isFinishing());
        return activity;
    }

    /** The server's settings with the admin's "watch ads to unlock" on, as the splash stores them. */
    private static void watchAdsToUnlock() throws Exception {
        // setting() hands back the value it replaced; the finally block puts it back so later
        // tests see the server unchanged even if storing fails, while the app keeps the copy
        // stored with the flag at 1.
        JsonElement held = StubServer.shared().setting("wach_ads_to_unlock", new JsonPrimitive(1));
        try {
            LoginActivityTest.storeServerSettings();
        } finally {
            StubServer.shared().setting("wach_ads_to_unlock", held);
        }
    }

    /**
     * From the tab: the channel of the first category's grid at this position is tapped, once the
     * grid has paged that far.
     */
    private StreamingetailsActivity openChannelFromTab(int position) throws Exception {
        StreamingFragment fragment = openTab();
        RecyclerView grid = fragment.binding.recyclerView;
        // shownNames is called for its measure-and-layout effect and never returns null, so the
        // wait is really for more than position children, which can need a later page to load
        // first.
        await(() -> shownNames(grid) != null && grid.getChildCount() > position);
        // The click goes to the cell's container view; getNextStartedActivity then takes the
        // started Intent off the activity's queue, so each helper call sees only its own tap.
        grid.getChildAt(position).findViewById(R.id.container).performClick();
        Intent next = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        return openChannel(next);
    }

    private String serverListState(String id) {
        // Asks the server directly, with the signed-in user's tokens, whether this id is in the
        // user's list; the list test expects "1" while it is and "0" after removal.
        return ApiClientProvider.createService(LoginActivityTest.tokens()).isStreamingFavorite(id).blockingFirst().getStatus();
    }

    @Test
    public void choosingACategoryShowsItsChannels() throws Exception {
        StreamingFragment fragment = openTab();
        // The tab opens on the first category the server returns.
        assertEquals("News", fragment.binding.viewTextMovieListGenreName.getText().toString());
        // The server pages the category twelve channels at a time: the grid's bound rows ask for
        // the second page, which holds the last two of its fourteen, each once.
        await(() -> shownNames(fragment.binding.recyclerView).endsWith("|City Desk 15|"));
        // Twelve from the first page and two from the second make the fourteen.
        assertEquals(14, fragment.adapter.getItemCount());
        // Distinct ids equal to the item count mean no channel was added twice, as a page appended
        // twice would do.
        assertEquals(14, fragment.adapter.getCurrentList().stream().map(Media::getId).distinct().count());
        assertTrue(shownNames(fragment.binding.recyclerView).startsWith("Channel Five News|"));

        // Tapping the category name opens an AlertDialog listing the categories in the server's
        // order.
        fragment.binding.viewTextMovieListGenreName.performClick();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("News", list.getAdapter().getItem(0));
        assertEquals("Sports", list.getAdapter().getItem(1));
        // Picking Sports replaces the grid's list; the wait checks the first item's name, since
        // the count alone is already above zero from News.
        shadowOf(list).performItemClick(1);
        await(() -> fragment.adapter.getItemCount() > 0 && "Riverside Sports".equals(fragment.adapter.getCurrentList().get(0).getName()));

        assertEquals("Sports", fragment.binding.viewTextMovieListGenreName.getText().toString());
        // The Sports category holds a single channel, so the grid has exactly one cell.
        assertEquals("Riverside Sports|", shownNames(fragment.binding.recyclerView));
    }

    @Test
    public void theChannelClosesTheAppOnceTheHomesCheckWasRefused() throws Exception {
        StreamingFragment fragment = openTab();
        // The stand-in server refuses the purchase code; the home stores the refusal.
        assertEquals(((SeldeLio) ApplicationProvider.getApplicationContext()).component.prefDefaultProvider.get(), licenceState(false));
        RecyclerView grid = fragment.binding.recyclerView;
        await(() -> shownNames(grid) != null && grid.getChildCount() > 0);
        grid.getChildAt(0).findViewById(R.id.container).performClick();
        Intent next = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        // Built straight from the tab's Intent, not through openChannel, so the stored refusal
        // stays in place.
        StreamingetailsActivity activity = Robolectric.buildActivity(StreamingetailsActivity.class, next).setup().get();
        // The gate runs once the channel's details have loaded.
        await(activity::isFinishing);
    }

    @Test
    public void channelOpensWithDetailsAndRelatedChannels() throws Exception {
        StreamingetailsActivity activity = openChannelFromTab(0);

        assertEquals("Channel Five News", activity.binding.textMovieTitle.getText().toString());
        assertEquals("Channel Five News live.", activity.binding.serieOverview.getText().toString());
        // Related channels arrive after the details, so they need their own wait.
        await(() -> activity.relatedstreamingAdapter.getItemCount() > 0);
        // The other News channels; the Sports one is not related.
        assertEquals(13, activity.relatedstreamingAdapter.getItemCount());
        // relatedNotFound is hidden once any related channel exists.
        assertEquals(View.GONE, activity.binding.relatedNotFound.getVisibility());
    }

    @Test
    public void listAddThenRemoveShowsOnServerButtonAndMyList() throws Exception {
        // Signed in with a profile, the main screen its pick hands on to; its live TV tab's second channel.
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, UserProfilesTest.signInWithAProfile()).setup().get();
        // The bottom navigation's streaming item puts the same StreamingFragment into
        // fragment_container as the home's row does.
        main.findViewById(R.id.navigation_streaming).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        StreamingFragment tab = (StreamingFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        await(() -> tab.adapter.getItemCount() > 0);
        // Called only to lay the grid out, so that a child exists at index 1.
        shownNames(tab.binding.recyclerView);
        tab.binding.recyclerView.getChildAt(1).findViewById(R.id.container).performClick();
        StreamingetailsActivity activity = openChannel(shadowOf(main).getNextStartedActivity());
        // The id is kept to ask the server about the channel after each click.
        String id = activity.media.getId();
        // The state at open, as streaming/isMovieFavorite answers it.
        await(() -> activity.loginViewModel.isStreamingFavoriteOnlineMutableLiveData.getValue() != null);
        // The server has answered, and this channel is not yet in the user's list.
        assertFalse(activity.isFavorite);

        activity.binding.favoriteImage.performClick();
        await(() -> activity.isFavorite);
        // The add reached the server, not only the screen's flag.
        assertEquals("1", serverListState(id));
        assertEquals(R.drawable.ic_in_favorite, shadowOf(activity.binding.favoriteIcon.getDrawable()).getCreatedFromResId());

        // My List's streams tab lists it.
        main.findViewById(R.id.navigation_mylist).performClick();
        // Idling runs the fragment switch to My List before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment myList = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // My List holds its pages as child fragments; the streams page is the child of type
        // PlayerActivity.
        PlayerActivity streams = (PlayerActivity) myList.getChildFragmentManager().getFragments().stream()
                .filter(page -> page instanceof PlayerActivity).findFirst().get();
        await(() -> streams.streamingAdapter.getItemCount() > 0);
        // The channel just added is the first in the streams page's list.
        assertEquals(id, streams.streamingAdapter.getCurrentList().get(0).getId());

        // Opened again, the screen shows it in the list; a click takes it out.
        StreamingetailsActivity again = openChannel(activity.getIntent());
        // A second screen for the same Intent asks the server again, so isFavorite turns true here
        // without any click.
        await(() -> again.isFavorite);
        assertEquals(R.drawable.ic_in_favorite, shadowOf(again.binding.favoriteIcon.getDrawable()).getCreatedFromResId());
        again.binding.favoriteImage.performClick();
        await(() -> !again.isFavorite);
        // The removal reached the server; the icon then falls back to add_from_queue.
        assertEquals("0", serverListState(id));
        assertEquals(R.drawable.add_from_queue, shadowOf(again.binding.favoriteIcon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void playHandsTheStreamToThePlayer() throws Exception {
        StreamingetailsActivity activity = openChannelFromTab(0);

        // No server settings are stored in this test, and the click starts the in-app player
        // directly, with no server picker.
        activity.binding.PlayButtonIcon.performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SeldeLioMainPlayer.class.getName(), started.getComponent().getClassName());
        // The player gets the channel as an IntentExtras under "easyplex_media_key", carrying its
        // type, link and title.
        IntentExtras media = (IntentExtras) started.getSerializableExtra("easyplex_media_key");
        assertEquals("streaming", media.type);
        assertEquals("https://live.invalid/1.m3u8", media.link);
        assertEquals("Channel Five News", media.title);
    }

    @Test
    public void chosenServerGoesToTheChosenExternalPlayer() throws Exception {
        // The server offers several servers a channel and the external players.
        LoginActivityTest.storeServerSettings();
        StreamingetailsActivity activity = openChannelFromTab(0);

        activity.binding.PlayButtonIcon.performClick();
        // With several servers offered, play first asks which one; position 1 is the backup.
        ListView servers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("Backup", servers.getAdapter().getItem(1));
        shadowOf(servers).performItemClick(1);
        // Choosing a server opens a second dialog listing the external players; its vlc view sends
        // the chosen link out.
        ShadowDialog.getLatestDialog().findViewById(R.id.vlc).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("org.videolan.vlc", started.getPackage());
        // The link leaves as an ACTION_VIEW Intent bound to that player's package, with the backup
        // server's URL as its data.
        assertEquals("https://live.invalid/1-backup.m3u8", started.getDataString());
    }

    @Test
    public void premiumChannelNeedsASubscription() throws Exception {
        // City Desk 15, the last channel of the first category.
        StreamingetailsActivity activity = openChannelFromTab(13);
        // Position 13 is only reachable once the second page has loaded; this channel is premium,
        // so its marker shows before any click.
        assertEquals(View.VISIBLE, activity.binding.moviePremuim.getVisibility());

        activity.binding.PlayButtonIcon.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Without a subscription, play starts nothing and shows a dialog instead.
        assertNotNull(ShadowDialog.getLatestDialog());

        // The account's plan as the server's user answer would have stored it.
        prefs.edit().putInt("user_subscribed", 1).commit();
        // With user_subscribed set after the screen opened, the same click now starts the in-app
        // player, so the subscription is read at the click, not only at open.
        activity.binding.PlayButtonIcon.performClick();
        assertEquals(SeldeLioMainPlayer.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void watchAdsToUnlockOffersTheSubscribeSheetInsteadOfPlaying() throws Exception {
        // Must run before the channel opens, so the app has the flag stored by then.
        watchAdsToUnlock();
        StreamingetailsActivity activity = openChannelFromTab(0);

        activity.binding.PlayButtonIcon.performClick();

        assertNull(shadowOf(activity).getNextStartedActivity());
        // Play shows the subscribe sheet, recognised by its watch-ads view, and starts nothing.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play));

        // No ad network here has an ad to show: the user is told so and nothing plays.
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The refusal is an alert whose message view holds streaming_no_ad.
        assertEquals(activity.getString(R.string.streaming_no_ad),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void theSubscribeSheetsGoProOpensTheSettings() throws Exception {
        watchAdsToUnlock();
        StreamingetailsActivity activity = openChannelFromTab(0);
        activity.binding.PlayButtonIcon.performClick();
        // The sheet is held so the test can check afterwards that go-pro dismissed it.
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.text_view_go_pro).performClick();
        assertEquals("com.seldelio.plus.ui.settings.SettingsActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(sheet.isShowing());
    }

    @Test
    public void signedOutListButtonAsksToLogIn() throws Exception {
        StreamingetailsActivity activity = openChannelFromTab(0);

        // openChannelFromTab never signs in, so this click is a signed-out user's.
        activity.binding.favoriteImage.performClick();

        assertEquals(activity.getString(R.string.streaming_login_to_add), ShadowToast.getTextOfLatestToast());
        // The flag stays false: nothing was added.
        assertTrue(!activity.isFavorite);
    }
}
