package app.ui.browse2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import app.network3.ApiClientProvider;
import app.network3.ApiService;

import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;

import java.time.Duration;

import java.util.function.BooleanSupplier;

import od.TokenStore;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** The movies tab of My List lists what the signed-in user added, from the server. */
@RunWith(RobolectricTestRunner.class)
public class MyListTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.shared();
    }

    @Test
    public void addedMovieIsListed() throws Exception {
        ApiService api = signedIn();
        api.addMovieToFavorites("3").blockingFirst();

        // The app's component fills the fragment's @Inject fields as it attaches.
        MoviesListFragment fragment = new MoviesListFragment();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();

        await(() -> fragment.adapter.getItemCount() > 0);
        fragment.binding.recyclerView.measure(
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        fragment.binding.recyclerView.layout(0, 0, 1080, 1920);
        View row = fragment.binding.recyclerView.getChildAt(0);
        assertEquals(1, fragment.adapter.getItemCount());
        assertEquals("Paper Lanterns", ((TextView) row.findViewById(R.id.movietitle)).getText().toString());
        assertEquals(View.GONE, fragment.binding.emptyView.getVisibility());
    }

    @Test
    public void emptySeriesTabShowsTheEmptyNotice() throws Exception {
        ApiService api = signedIn();
        SeriesListFragment fragment = new SeriesListFragment();
        Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager()
                .beginTransaction().add(android.R.id.content, fragment).commitNow();

        await(() -> fragment.adapter.getCurrentList() != null);
        assertEquals(0, fragment.adapter.getItemCount());
        assertEquals(View.VISIBLE, fragment.binding.emptyView.getVisibility());
        assertEquals(View.GONE, fragment.binding.recyclerView.getVisibility());
    }

    @Test
    public void aListedTitleOpensItsDetails() throws Exception {
        signedIn().addMovieToFavorites("3").blockingFirst();
        MoviesListFragment fragment = new MoviesListFragment();
        FragmentActivity activity = showTab(fragment);
        firstRow(fragment).findViewById(R.id.rootLayout).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("3", ((Media) started.getParcelableExtra("movie")).getId());
    }

    @Test
    public void aTitleTakenOffTheListLeavesTheServerAndTheTab() throws Exception {
        ApiService api = signedIn();
        api.addMovieToFavorites("3").blockingFirst();
        MoviesListFragment fragment = new MoviesListFragment();
        showTab(fragment);
        firstRow(fragment).findViewById(R.id.deleteFromHistory).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.view_delete_from_history).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Removed From Watchlist", ShadowToast.getTextOfLatestToast());
        assertEquals("0", api.isMovieFavorite("3").blockingFirst().getStatus());
        // 300 ms after the confirmation the tab asks for its list again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        await(() -> fragment.adapter.getItemCount() == 0);
        assertEquals(0, fragment.adapter.getItemCount());
    }

    private static FragmentActivity showTab(MoviesListFragment fragment) throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        await(() -> fragment.adapter.getItemCount() > 0);
        return activity;
    }

    private static View firstRow(MoviesListFragment fragment) {
        fragment.binding.recyclerView.measure(
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        fragment.binding.recyclerView.layout(0, 0, 1080, 1920);
        return fragment.binding.recyclerView.getChildAt(0);
    }

    /** Signs in and keeps the tokens where the app's TokenStore reads them (the "Preferences" file). */
    private static ApiService signedIn() {
        SharedPreferences prefs = ApplicationProvider.getApplicationContext()
                .getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        TokenStore tokens = new TokenStore();
        tokens.prefs = prefs;
        tokens.editor = prefs.edit();
        tokens.saveTokens(ApiClientProvider.get().login("demo@seldelio.test", "demo-pass-1").blockingFirst());
        return ApiClientProvider.createService(tokens);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
