/*
 * Robolectric tests of CastDetailsActivity against the stub server shared by the test classes.
 * Each test starts the activity from an Intent carrying a Cast: the one the home rows list for
 * that id, or one built from only an id and name. Because responses arrive asynchronously, waitFor
 * keeps running the main looper until a condition holds. The tests then check the biography, the
 * paged filmography and its total, the screen each title opens, and the social links.
 */
package com.seldelio.plus.ui.casts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.data.model.credits.Cast;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;

import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.network3.ApiClientProvider;
import server.StubServer;

/** A details screen's cast row opens the person, with their filmography page by page. */
@RunWith(RobolectricTestRunner.class)
public class CastDetailsActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Called once before any test in the class, so the server is up before the first activity
        // sends its requests.
        StubServer.shared();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls every 10 ms, running the main looper, for at most 30 seconds; a timeout does not
        // fail here, so the assertion that follows reports it.
        com.seldelio.plus.ui.base.MainScreen.idleUntil(done);
    }

    /**
     * Starts the person's screen with the Intent the home's popular-casters row hands on for this
     * person (the cast member under "cast"), the person as the server's home rows (GET
     * media/mobile/{code}) list them; one they do not list carries only the row's id and name.
     */
    private static CastDetailsActivity openFromCastersRow(String id, String name) {
        Application app = ApplicationProvider.getApplicationContext();
        // blockingFirst waits for the home rows' first emission, and ids are compared as strings.
        // An unlisted id such as "999" falls back to a Cast parsed from JSON holding only the id
        // and name.
        Cast cast = ApiClientProvider.get().getMobileMedia("code").blockingFirst().getCasts().stream()
                .filter(c -> id.equals(String.valueOf(c.getId()))).findFirst()
                .orElseGet(() -> new Gson().fromJson("{\"id\":\"" + id + "\",\"name\":\"" + name + "\"}", Cast.class));
        Intent intent = new Intent(app, CastDetailsActivity.class);
        intent.putExtra("cast", cast);
        // setup() takes the activity through create, start and resume, so its observers and
        // requests are already running when this returns.
        return Robolectric.buildActivity(CastDetailsActivity.class, intent).setup().get();
    }

    /** The filmography as its adapter observes it. */
    private static PagedList<Media> firstPage(CastDetailsActivity activity) throws InterruptedException {
        // A one-element array is used because the lambda can only capture effectively final locals
        // but must store the page list.
        PagedList<Media>[] pages = new PagedList[1];
        activity.filmography.observe(activity, list -> pages[0] = list);
        // Both the first page and the total are awaited, because the callers read the total right
        // after this returns.
        waitFor(() -> pages[0] != null && activity.viewModel.totalFilmographie.getValue() != null);
        return pages[0];
    }

    @Test
    public void castRowOpensThePersonWithTheirFilmographyPageByPage() throws Exception {
        CastDetailsActivity activity = openFromCastersRow("102", "Bruno Kestrel");
        TextView biography = activity.findViewById(R.id.text_overview_label);
        waitFor(() -> biography.length() > 0);
        assertEquals("Character actor.", biography.getText().toString());

        // Pages of 12; the cards read the list near its end, so page 2 follows: every title shows
        // in the cards and the total beside the heading.
        PagedList<Media> pages = firstPage(activity);
        assertEquals(12, pages.getConfig().pageSize);
        // The total is held as a string and parsed, for example "14" becomes 14.
        int total = Integer.parseInt(activity.viewModel.totalFilmographie.getValue());
        // The list grows as pages load, so this waits until it holds every title.
        waitFor(() -> pages.size() == total);
        // One more idle lets the adapter receive the final list before its count is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(total, activity.castAdapter.getItemCount());
        // The heading shows the total in parentheses, so a total of 14 reads "(14)".
        assertEquals("(" + total + ")", activity.binding.filmographieTotal.getText().toString());
        // get returns null for a placeholder that is not yet loaded, so reading the last id shows
        // the final page really arrived.
        assertNotNull(pages.get(total - 1).getId());
    }

    @Test
    public void aFilmographyTitleOpensItsDetails() throws Exception {
        CastDetailsActivity activity = openFromCastersRow("101", "Ada Brightwater");
        PagedList<Media> pages = firstPage(activity);
        waitFor(() -> activity.castAdapter.getItemCount() == pages.size());
        // The filmography's grid, laid out tall enough for every card.
        RecyclerView grid = activity.binding.recyclerViewCastMovieDetail;
        // An exact 1080 by 20000 layout gives every card a view holder; otherwise
        // findViewHolderForAdapterPosition returns null for cards that are off screen.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 20000);
        Application app = ApplicationProvider.getApplicationContext();
        java.util.Set<String> screens = new java.util.HashSet<>();
        for (Media title : pages) {
            // The title's card, tapped.
            grid.findViewHolderForAdapterPosition(pages.indexOf(title)).itemView.findViewById(R.id.container).performClick();
            // getNextStartedActivity consumes the started Intent, so each loop pass reads only the
            // one its own tap started.
            Intent opened = shadowOf(app).getNextStartedActivity();
            // Only the type "serie" opens the series screen; any other type is expected to open
            // the movie screen.
            Class<?> screen = "serie".equals(title.getType()) ? SerieDetailsActivity.class : MovieDetailsActivity.class;
            assertEquals(screen.getName(), opened.getComponent().getClassName());
            // Both screens receive the title under the "movie" extra.
            assertEquals(title.getId(), ((Media) opened.getParcelableExtra("movie")).getId());
            screens.add(opened.getComponent().getClassName());
        }
        // Her titles are movies and a series: each opens on its own screen.
        assertEquals(2, screens.size());
    }

    @Test
    public void theSocialLinksHandOnThePersonsPages() throws Exception {
        CastDetailsActivity activity = openFromCastersRow("101", "Ada Brightwater");
        // The links are built from the external ids, so the taps must wait until they have loaded.
        waitFor(() -> activity.viewModel.castExternalIds.getValue() != null);
        activity.binding.facebook.performClick();
        Intent facebook = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, facebook.getAction());
        assertEquals("https://www.facebook.com/ada.brightwater", facebook.getDataString());
        activity.binding.instagram.performClick();
        assertEquals("https://www.instagram.com/adabrightwater", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void aPersonTheServerDoesNotKnowKeepsTheRowsNameAndNoTitles() throws Exception {
        CastDetailsActivity activity = openFromCastersRow("999", "Row Name");
        PagedList<Media> pages = firstPage(activity);
        // An unknown person gets a total of "0" and an empty list, while the title keeps the name
        // the row supplied.
        assertEquals("0", activity.viewModel.totalFilmographie.getValue());
        assertEquals(0, pages.size());
        assertEquals("Row Name", activity.binding.textMovieTitle.getText().toString());
        assertEquals(0, ((TextView) activity.findViewById(R.id.text_overview_label)).length());
    }
}
