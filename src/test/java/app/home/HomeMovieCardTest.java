package app.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.seldelio.plus.R;
import com.seldelio.plus.ui.base.MainScreen;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** A movie card of the home screen's rows opens its details screen (StreamingDialogActionListener2 2). */
@RunWith(RobolectricTestRunner.class)
public class HomeMovieCardTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.shared();
    }

    @Test
    public void movieCardOpensItsDetails() throws Exception {
        HomeFragment2 home = HomeScreenTest.openHome();
        MainScreen.idleUntil(() -> home.musicRow != null && home.musicRow.getItemCount() > 0);
        Media first = home.musicRow.sectionItems4.get(0);

        HomeScreenTest.laidOut(home.binding.section_layout).getChildAt(0).findViewById(R.id.rootLayout).performClick();

        Intent started = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(first.getId(), ((Media) started.getParcelableExtra("movie")).getId());
    }
}
