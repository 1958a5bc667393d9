/*
 * Checks that browsing by language shows what the API returns. After the languages menu item is
 * clicked, the shown LanguagesFragment's grid must hold one row per language from
 * getLanguagesLibrary. Tapping the second row must open a dialog titled with that language's name,
 * whose list matches page 1 of getLanguageMediaShow for the language's id. Both expected lists are
 * fetched with the stored config's publicText, so the screen and the assertions ask for the same
 * data.
 */
package app.ui.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.network3.ApiClientProvider;

import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.data.model.languages.Languages;
import com.seldelio.plus.ui.base.MainScreen;

import java.util.List;

import server.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Browsing by language from the main screen's bottom bar, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LanguagesFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once before any test in the class; the returned instance is not kept.
        StubServer.shared();
    }

    @Test
    public void tappedLanguageShowsItsTitles() throws Exception {
        MainScreen screen = new MainScreen().open();
        shadowOf(screen.activity).clickMenuItem(R.id.navigation_languages);
        MainScreen.idle();
        LanguagesFragment fragment = (LanguagesFragment) screen.shown();

        String code = screen.settings.loadConfig().publicText;
        List<Languages> languages = ApiClientProvider.get().getLanguagesLibrary(code).blockingFirst();
        RecyclerView grid = fragment.binding.recyclerView;
        // Rows are bound only after the answer arrives, so the test waits for one child per
        // language. Index 1 below then needs at least two languages.
        MainScreen.idleUntil(() -> grid.getChildCount() == languages.size());
        TextView second = grid.getChildAt(1).findViewById(R.id.nameText);
        assertEquals(languages.get(1).getName(), second.getText().toString());

        // The user taps the second language: a dialog lists its titles.
        grid.getChildAt(1).performClick();
        MainScreen.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(languages.get(1).getName(),
                ((TextView) dialog.findViewById(R.id.movietitle)).getText().toString());
        List<Media> expected = ApiClientProvider.get()
                .getLanguageMediaShow(String.valueOf(languages.get(1).getId()), code, 1).execute().body().getData();
        RecyclerView titles = dialog.findViewById(R.id.rv_movies_genres);
        // The adapter is null-checked first because the dialog's list may not have one yet; the &&
        // chain stops before getItemCount is called on null.
        MainScreen.idleUntil(() -> titles.getAdapter() != null && titles.getAdapter().getItemCount() == expected.size()
                && titles.getChildCount() > 0);
        assertTrue(expected.size() > 0);
        assertEquals(expected.size(), titles.getAdapter().getItemCount());
        Media first = expected.get(0);
        // A title with a null name is shown by its original name, so the expected text falls back
        // the same way.
        assertEquals(first.getName() != null ? first.getName() : first.getOriginalName(),
                ((TextView) titles.getChildAt(0).findViewById(R.id.movietitle)).getText().toString());
    }
}
