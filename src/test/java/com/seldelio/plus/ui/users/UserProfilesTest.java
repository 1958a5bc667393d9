package com.seldelio.plus.ui.users;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.seldelio.plus.R;
import com.seldelio.plus.ui.base.BaseActivity;
import com.seldelio.plus.ui.login.LoginActivityTest;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivityTest;
import com.seldelio.plus.ui.seriedetails.NoCastDevice;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import app.home.HomeFragment2;
import app.home.HomeScreenTest;
import app.network3.ApiClientProvider;
import app.network3.ApiService;
import od.AuthManager;
import server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The profiles screen the login hands on to, and the one the home's profile button opens. */
@RunWith(RobolectricTestRunner.class)
public class UserProfilesTest {

    /**
     * The app's "Preferences" store, where AuthManager keeps the picked profile.
     */
    private SharedPreferences prefs;
    /**
     * Kept as a field only by the avatar test, which builds it after signing in.
     */
    private ApiService api;

    @Before
    public void prefs() throws Exception {
        StubServer.shared();
        prefs = ApplicationProvider.getApplicationContext().getSharedPreferences("Preferences", Context.MODE_PRIVATE);
    }

    /**
     * Signs in as demo through the login screen with the server's settings stored (profile
     * selection on): the profiles screen the login hands on to, its grid laid out.
     */
    public static UserProfiles signIn() throws Exception {
        // Storing the server's settings first is what makes the login hand on to the profiles
        // screen rather than elsewhere, which the assertion below checks.
        LoginActivityTest.storeServerSettings();
        Intent next = LoginActivityTest.signIn("demo@seldelio.test", "demo-pass-1");
        assertEquals(UserProfiles.class.getName(), next.getComponent().getClassName());
        return open(next);
    }

    /** Signs in and picks the demo account's profile: the screen the pick hands on to. */
    public static Intent signInWithAProfile() throws Exception {
        UserProfiles screen = signIn();
        // Works because open laid the grid out; without layout the holder at 0 would be null.
        screen.binding.profileList.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The Intent the pick queued, for callers to build the main screen from.
        return shadowOf(screen).getNextStartedActivity();
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Same looper wait as MainScreen's; callers assert their own condition afterwards.
        com.seldelio.plus.ui.base.MainScreen.idleUntil(done);
    }

    /** The profiles screen started with this Intent, its grid laid out. */
    private static UserProfiles open(Intent intent) throws InterruptedException {
        UserProfiles shown = Robolectric.buildActivity(UserProfiles.class, intent).setup().get();
        // Profiles load from the server after the screen starts, so the grid is laid out only once
        // there is something to lay out.
        idleUntil(() -> shown.adapter.getItemCount() > 0);
        RecyclerView list = shown.binding.profileList;
        // measure(0, 0) passes UNSPECIFIED specs; the layout at 1000 by 2000 then creates the view
        // holders findViewHolderForAdapterPosition returns.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return shown;
    }

    @Test
    public void pickingAProfileKeepsItAndOpensTheMainScreen() throws Exception {
        UserProfiles screen = signIn();
        // The demo account holds a single profile.
        assertEquals(1, screen.adapter.getItemCount());

        screen.binding.profileList.findViewHolderForAdapterPosition(0).itemView.performClick();

        // A fresh AuthManager over the same prefs reads the pick back, so it was stored, not only
        // held in memory.
        AuthManager.Profile picked = new AuthManager(prefs).getProfile();
        assertEquals(Integer.valueOf(1), picked.getId());
        assertEquals("Demo", picked.getName());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * A new account registered on the server, signed in through the login screen with the server's
     * settings stored (profile selection on): the profiles screen the login hands on to.
     */
    private static Intent newAccount(String name) throws Exception {
        // nanoTime in the address gives a new account each call, so tests sharing one server never
        // register the same email twice.
        String email = name.toLowerCase() + System.nanoTime() + "@seldelio.test";
        // blockingFirst waits for the registration before the login uses the account.
        ApiClientProvider.get().register(name, email, "account-pass").blockingFirst();
        LoginActivityTest.storeServerSettings();
        return LoginActivityTest.signIn(email, "account-pass");
    }

    /** Picks the profile at position on the profiles screen the login handed on to: the home it opens. */
    private static HomeFragment2 homeOf(Intent profiles, int position) throws Exception {
        UserProfiles screen = open(profiles);
        screen.binding.profileList.findViewHolderForAdapterPosition(position).itemView.performClick();
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The continue-watching list gets its adapter once the home has loaded its rows, so
        // callers can read controller safely after this.
        idleUntil(() -> home.binding.continueWatchingList.getAdapter() != null);
        return home;
    }

    /**
     * The cast context and session manager are replaced by the no-device shadows for the details
     * and player screens this test opens.
     */
    @Test
    @Config(shadows = {NoCastDevice.ShadowCastContext.class, NoCastDevice.ShadowSessionManager.class})
    public void whatAProfilePlaysIsInItsContinueWatchingAndNotInAnothers() throws Exception {
        Intent profiles = newAccount("Household");
        ApiService household = ApiClientProvider.createService(LoginActivityTest.tokens());
        // Profiles are created through the API after login; homeOf's open loads them from the
        // server, Anna at position 0 and Ben at 1.
        household.createUserProfile("Anna").blockingFirst();
        household.createUserProfile("Ben").blockingFirst();

        // Anna plays a movie from the home's latest row and an episode of the slider's series.
        HomeFragment2 anna = homeOf(profiles, 0);
        BaseActivity main = (BaseActivity) anna.requireActivity();
        MovieDetailsActivity movie = Robolectric.buildActivity(MovieDetailsActivity.class,
                MovieDetailsActivityTest.fromHomeCard(main, "2", "test-checked")).setup().get();
        idleUntil(() -> movie.binding.textMovieTitle.getText().length() > 0);
        MovieDetailsActivityTest.playInTheApp(movie);
        RecyclerView slider = anna.binding.sliderRecyclerView;
        // Scrolling first and then laying out is what gives position 2 a view holder to click.
        slider.scrollToPosition(2);
        HomeScreenTest.laidOut(slider).findViewHolderForAdapterPosition(2).itemView.performClick();
        SerieDetailsActivity series = Robolectric.buildActivity(SerieDetailsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        idleUntil(() -> series.relatedAdapter != null && series.relatedAdapter.getItemCount() > 0);
        RecyclerView episodes = HomeScreenTest.laidOut(series.binding.recyclerViewEpisodes);
        episodes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.episodeLayout).performClick();
        // Tapping the episode asks which player to use; easyplexPlayer plays it in the app.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();

        HomeFragment2 again = homeOf(profiles, 0);
        // A fresh home for Anna, waited on until both plays show: the movie with id 2 and the
        // series with id 1.
        idleUntil(() -> again.controller.getItemCount() == 2);
        java.util.Set<String> watched = new java.util.HashSet<>();
        for (com.seldelio.plus.data.local.entity.History row : again.controller.items) {
            watched.add(row.getMediaId());
        }
        // Compared as a set, since the order of the two rows is not checked.
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("2", "1")), watched);
        // Ben's home, from position 1 of the same profiles screen, shows none of Anna's plays.
        assertEquals(0, homeOf(profiles, 1).controller.getItemCount());
    }

    @Test
    public void aPickedAvatarGoesToTheCurrentProfile() throws Exception {
        Intent main = signInWithAProfile();
        // Built after signing in, so it carries that account's tokens for reading the profile
        // back.
        api = ApiClientProvider.createService(LoginActivityTest.tokens());
        // The home's profile button opens the profiles screen.
        BaseActivity home = Robolectric.buildActivity(BaseActivity.class, main).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((HomeFragment2) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container))
                .binding.toolbarLayout.profileImage.performClick();
        UserProfiles screen = open(shadowOf(home).getNextStartedActivity());
        File picked = File.createTempFile("kid", ".png");
        // Any bytes serve; only the file's name is checked, in the avatar path the server stores.
        Files.write(picked.toPath(), new byte[] {1, 2, 3});

        // In edit mode a tapped profile opens the picker; its answer comes back to the screen.
        screen.binding.manageProfilesButton.performClick();
        screen.binding.profileList.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The picker's Intent and request code are taken so receiveResult can answer that request
        // with the file's Uri, as the picker would.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The upload is asynchronous, so the test waits until the server's first profile has an
        // avatar.
        idleUntil(() -> api.getCurrentUser().blockingFirst().getProfiles().get(0).getAvatar() != null);

        assertEquals("avatars/" + picked.getName(), api.getCurrentUser().blockingFirst().getProfiles().get(0).getAvatar());
    }

    @Test
    public void aNamedProfileIsAddedToTheAccount() throws Exception {
        Intent next = newAccount("Family");
        ApiService family = ApiClientProvider.createService(LoginActivityTest.tokens());
        // Built without open(): the new account has no profiles, so open's wait for a non-empty
        // adapter would not be met.
        UserProfiles screen = Robolectric.buildActivity(UserProfiles.class, next).setup().get();

        screen.binding.addProfileButton.performClick();
        screen.binding.inputLayout.getEditText().setText("Kids");
        // After the name is typed, the back button ends the entry and the new profile reaches the
        // server and the grid.
        screen.binding.backButton.performClick();
        idleUntil(() -> screen.adapter.getItemCount() > 0);

        assertEquals(1, screen.adapter.getItemCount());
        // The server, not only the grid, holds the profile under the typed name.
        assertEquals("Kids", family.getCurrentUser().blockingFirst().getProfiles().get(0).getName());
    }

    /** An account that holds as many profiles as the server's limit (4) asks for no other. */
    @Test
    public void anAccountAtTheProfileLimitIsToldSoAndAsksForNoOtherProfile() throws Exception {
        Intent next = newAccount("Full");
        ApiService full = ApiClientProvider.createService(LoginActivityTest.tokens());
        for (String name : new String[]{"One", "Two", "Three", "Four"}) {
            // Four profiles reach the server's limit of 4 before the screen opens.
            full.createUserProfile(name).blockingFirst();
        }
        UserProfiles screen = open(next);
        assertEquals(4, screen.adapter.getItemCount());

        screen.binding.addProfileButton.performClick();

        // The toast text is compared exactly as the app shows it.
        assertEquals("You cannot Create More than %4 profiles", ShadowToast.getTextOfLatestToast());
        // addProfileRequest stays false, so the entry for a fifth profile never opens.
        assertFalse(screen.viewModel.addProfileRequest.get());
    }
}
