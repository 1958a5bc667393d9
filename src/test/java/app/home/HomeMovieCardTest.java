/*
 * Checks that home cards start the right details screen with the right title in the intent's movie
 * extra. The first card of the music row must open MovieDetailsActivity; the first anime in the
 * kids row must open AnimeDetailsActivity, whose screen is then built from that same intent and
 * must show the anime's name; and the first slide of each kind, movie, serie and anime, must open
 * that kind's screen.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.plus.R;
import com.seldelio.plus.ui.base.MainScreen;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.data.model.featureds.Featured;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;
import com.seldelio.plus.ui.seriedetails.NoCastDevice;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StubServer;

/** The home screen's cards open their details screens: a movie and an anime of the rows, each kind of the slider. */
@RunWith(RobolectricTestRunner.class)
public class HomeMovieCardTest {

    /**
     * Runs once before the tests, so all of them talk to the same stub server instance.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.shared();
    }

    @Test
    public void movieCardOpensItsDetails() throws Exception {
        HomeFragment2 home = HomeScreenTest.openHome();
        // The row is created and filled asynchronously, so the wait checks both that it exists and
        // that it has items.
        MainScreen.idleUntil(() -> home.musicRow != null && home.musicRow.getItemCount() > 0);
        Media first = home.musicRow.sectionItems4.get(0);

        HomeScreenTest.laidOut(home.binding.section_layout).getChildAt(0).findViewById(R.id.rootLayout).performClick();

        Intent started = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), started.getComponent().getClassName());
        // The extra is read back as a Media and compared by id, so the card must pass the same
        // title the row holds first.
        assertEquals(first.getId(), ((Media) started.getParcelableExtra("movie")).getId());
    }

    /**
     * The cast context and session manager are replaced by NoCastDevice's shadow classes while the
     * anime screen is built.
     */
    @Test
    @Config(shadows = {NoCastDevice.ShadowCastContext.class, NoCastDevice.ShadowSessionManager.class})
    public void animeCardOfARowOpensTheAnime() throws Exception {
        // The server's settings as the splash stores them (the anime's screen closes while its
        // player ads are off).
        com.seldelio.plus.ui.login.LoginActivityTest.storeServerSettings();
        HomeFragment2 home = HomeScreenTest.openHome();
        MainScreen.idleUntil(() -> home.kidsRow != null && home.kidsRow.getItemCount() > 0);
        // Scans for the first anime in the row; the stub data must hold one, or the scan runs off
        // the end with an index error.
        int position = 0;
        while (!"anime".equals(home.kidsRow.sectionItems5.get(position).getType())) {
            position++;
        }
        Media anime = home.kidsRow.sectionItems5.get(position);

        // The holder is found by adapter position because the anime need not be the first child of
        // the row.
        HomeScreenTest.laidOut(home.binding.optionLayout17).findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.rootLayout).performClick();

        Intent started = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(AnimeDetailsActivity.class.getName(), started.getComponent().getClassName());
        // The anime's screen as the app starts it shows that anime.
        AnimeDetailsActivity screen = Robolectric.buildActivity(AnimeDetailsActivity.class, started).setup().get();
        // The title text fills in asynchronously, so the test waits until it is not empty.
        MainScreen.idleUntil(() -> screen.viewBinding.titleText.getText().length() > 0);
        assertEquals(anime.getName(), screen.viewBinding.titleText.getText().toString());
    }

    @Test
    public void aSlideOpensTheDetailsScreenOfItsKind() throws Exception {
        HomeFragment2 home = HomeScreenTest.openHome();
        MainScreen.idleUntil(() -> home.adapter.getItemCount() > 0);
        RecyclerView slider = home.binding.sliderRecyclerView;
        for (String[] kind : new String[][] {{"movie", MovieDetailsActivity.class.getName()},
                {"serie", SerieDetailsActivity.class.getName()}, {"anime", AnimeDetailsActivity.class.getName()}}) {
            int position = 0;
            while (!kind[0].equals(home.adapter.featured.get(position).getType())) {
                position++;
            }
            Featured slide = home.adapter.featured.get(position);
            // Scrolling first lets laidOut bind a holder at that position, since a position off
            // screen has none to click.
            slider.scrollToPosition(position);
            HomeScreenTest.laidOut(slider).findViewHolderForAdapterPosition(position).itemView.performClick();

            // Each getNextStartedActivity call takes the oldest unread intent, so each pass reads
            // the intent its own click started.
            Intent started = shadowOf(home.requireActivity()).getNextStartedActivity();
            assertEquals(kind[1], started.getComponent().getClassName());
            // The slide's id is turned into text to match the Media id it is compared with.
            assertEquals(String.valueOf(slide.getId()), ((Media) started.getParcelableExtra("movie")).getId());
        }
    }
}
