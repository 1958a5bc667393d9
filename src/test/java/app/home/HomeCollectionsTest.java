/*
 * Checks that tapping the first collection in the home tab's collections row opens a dialog named
 * after that collection and listing its titles in the server's order. The same check runs twice:
 * once plainly, and once with the stub server told to cut off the next answer under the collection
 * path, which the app has to ask for again.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.network3.ApiClientProvider;
import app.network3.ApiService;

import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.base.MainScreen;

import java.util.ArrayList;
import java.util.List;

import server.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The home tab's collections row: a tapped collection lists its titles. */
@RunWith(RobolectricTestRunner.class)
public class HomeCollectionsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.shared();
    }

    @Test
    public void aCollectionListsItsTitles() throws Exception {
        collectionListsItsTitles();
    }

    @Test
    public void aCollectionWhoseFirstPageIsCutOffOnTheWayIsAskedForAgain() throws Exception {
        // The field names a path prefix; the test expects the stub to cut the next answer under it
        // and then set the field back to null.
        StubServer.shared().cutNextAnswerTo = "collections/media/show/";
        try {
            collectionListsItsTitles();
            // Null here shows the cut answer was really served, so the titles shown came from a
            // repeated request.
            assertNull(StubServer.shared().cutNextAnswerTo);
        } finally {
            // Cleared in finally so a failed run leaves no pending cut for later tests on the
            // shared server.
            StubServer.shared().cutNextAnswerTo = null;
        }
    }

    private static void collectionListsItsTitles() throws Exception {
        ApiService api = ApiClientProvider.get();
        // The row shows when the server's settings (as the splash stores them) enable collections.
        com.seldelio.plus.ui.login.LoginActivityTest.storeServerSettings();
        HomeFragment2 home = HomeScreenTest.openHome();
        // The collections row is filled through continueWatchingAdapter, so its count tells when
        // the row is ready.
        MainScreen.idleUntil(() -> home.continueWatchingAdapter.getItemCount() > 0);
        RecyclerView row = HomeScreenTest.laidOut(home.binding.listLayoutThree);
        String id = String.valueOf(home.continueWatchingAdapter.collections.get(0).getId());
        // The cut is held back while the test fetches the expected titles itself and restored just
        // before the tap, so only the app's own request gets the cut answer.
        String cut = StubServer.shared().cutNextAnswerTo;
        StubServer.shared().cutNextAnswerTo = null;
        // The expected titles are the first page of the same collection, asked for directly
        // through the API.
        List<Media> expected = api.getCollectionMedia(id, 1).execute().body().getData();
        StubServer.shared().cutNextAnswerTo = cut;
        row.getChildAt(0).findViewById(R.id.collectionCard).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView titles = HomeScreenTest.laidOut(dialog.findViewById(R.id.rv_movies_genres));
        // Waits until the dialog's adapter holds exactly as many titles as the direct request
        // returned.
        MainScreen.idleUntil(() -> titles.getAdapter() != null && titles.getAdapter().getItemCount() == expected.size());
        assertEquals(home.continueWatchingAdapter.collections.get(0).getName(),
                ((TextView) dialog.findViewById(R.id.movietitle)).getText().toString());
        HomeScreenTest.laidOut(titles);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < titles.getChildCount(); i++) {
            shown.add(((TextView) titles.getChildAt(i).findViewById(R.id.movietitle)).getText().toString());
        }
        List<String> names = new ArrayList<>();
        for (Media media : expected) {
            // The test expects a title with no name to be shown by its original name.
            names.add(media.getName() != null ? media.getName() : media.getOriginalName());
        }
        assertEquals(names, shown);
    }
}
