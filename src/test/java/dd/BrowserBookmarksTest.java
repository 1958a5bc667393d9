/*
 * Robolectric tests of the download browser's saved bookmarks. Each test seeds a BookmarkStore on
 * the application context, builds the real activities, and drives them by clicks or row menus.
 * Asynchronous results are waited for through MainScreen.idleUntil. Results are then checked both
 * in the adapter or views and in the store.
 */
package dd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.bookmarks.BookmarkDialog;
import bookmarks.EditBookmarkActivity;

import com.seldelio.plus.R;
import com.seldelio.plus.ui.base.MainScreen;
import com.seldelio.plus.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.seldelio.plus.ui.downloadmanager.core.storage.BookmarkStore;
import com.seldelio.plus.ui.downloadmanager.ui.browser.BrowserActivity;
import com.seldelio.plus.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import server.StubServer;

/**
 * The download browser's saved bookmarks: listed newest first, deleted and edited from a row, and
 * the one picked in the list loaded in the browser.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowserBookmarksTest {

    /**
     * Runs once before any test in the class, so StubServer.shared() has been called before the
     * first activity is built.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.shared();
    }

    @Test
    public void savedBookmarksAreListedNewestFirstAndTheRowMenuDeletesOne() throws Exception {
        BookmarkStore store = new BookmarkStore(ApplicationProvider.getApplicationContext());
        // Dates 1000 and 2000 differ only so that the list's order can be checked: the 2000 entry,
        // "New", must come first.
        store.addBookmark(new BrowserBookmark("http://127.0.0.1/old", "Old", 1000));
        store.addBookmark(new BrowserBookmark("http://127.0.0.1/new", "New", 2000));

        BrowserBookmarksActivity activity = Robolectric.buildActivity(BrowserBookmarksActivity.class).setup().get();
        BookmarkAdapter adapter = activity.adapter;
        assertEquals(2, adapter.getItemCount());
        BrowserBookmarkItem newest = (BrowserBookmarkItem) adapter.getItem2(0);
        assertEquals("New", newest.name);

        RecyclerView rows = activity.binding.bookmarkList;
        // A RecyclerView only creates view holders after measure and layout; without these two
        // calls findViewHolderForAdapterPosition(0) would return null.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        // Deletes the row at position 0, which is "New", so afterwards only "Old" should remain in
        // both the adapter and the store.
        pickFromRowMenu(rows.findViewHolderForAdapterPosition(0).itemView, R.id.delete_bookmark_menu);

        await(() -> adapter.getItemCount() == 1);
        assertEquals("Old", ((BrowserBookmarkItem) adapter.getItem2(0)).name);
        // Reading the store again shows that the delete reached storage and did not only change
        // the adapter.
        assertEquals(1, store.getAll().size());
    }

    @Test
    public void aChangedUrlReplacesTheBookmarkAndKeepsItsDate() throws Exception {
        BookmarkStore store = new BookmarkStore(ApplicationProvider.getApplicationContext());
        BrowserBookmark old = new BrowserBookmark("http://127.0.0.1/a", "A", 1000);
        store.addBookmark(old);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), EditBookmarkActivity.class)
                .putExtra("bookmark", old);
        // The editor is given the stored bookmark through the "bookmark" extra, just as a caller
        // would pass it.
        ActivityController<EditBookmarkActivity> controller = Robolectric.buildActivity(EditBookmarkActivity.class, intent).setup();
        EditBookmarkActivity editor = controller.get();

        ((TextView) editor.findViewById(R.id.url_edit)).setText("http://127.0.0.1/b");
        editor.findViewById(R.id.apply_button).performClick();
        // The save runs off the main thread; its outcome comes back on it.
        com.seldelio.plus.ui.base.MainScreen.idleUntil(() -> editor.isFinishing());

        List<BrowserBookmarkItem> saved = store.getAll();
        // A count of one shows that the changed URL replaced the entry instead of adding a second
        // one, while dateAdded stays at the original 1000.
        assertEquals(1, saved.size());
        assertEquals("http://127.0.0.1/b", saved.get(0).url);
        assertEquals(1000, saved.get(0).dateAdded);
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        // The finished editor reports RESULT_OK with this action, which a caller can use to tell
        // an applied edit apart.
        assertEquals("result_action_apply_changes", shadowOf(editor).getResultIntent().getAction());
        assertTrue(editor.isFinishing());
    }

    /**
     * Nothing is added to the store here. The only sign that nothing was saved is that the editor
     * does not finish.
     */
    @Test
    public void emptyFieldsShowTheirErrorsAndSaveNothing() {
        BrowserBookmark old = new BrowserBookmark("http://127.0.0.1/a", "A", 1000);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), EditBookmarkActivity.class)
                .putExtra("bookmark", old);
        EditBookmarkActivity editor = Robolectric.buildActivity(EditBookmarkActivity.class, intent).setup().get();
        // The editor hosts its form as a fragment tagged "edit_bookmark"; the test reaches the
        // text fields and error layouts through that fragment's binding.
        BookmarkDialog form = (BookmarkDialog) editor.getSupportFragmentManager().findFragmentByTag("edit_bookmark");

        form.binding.nameEdit.setText("");
        form.binding.urlEdit.setText("");
        editor.findViewById(R.id.apply_button).performClick();

        // Both errors are checked after a single click, so validation must flag every empty field
        // and not stop at the first one.
        assertEquals(editor.getString(R.string.browser_bookmark_error_empty_name), form.binding.nameLayout.getError());
        assertEquals(editor.getString(R.string.browser_bookmark_error_empty_url), form.binding.urlLayout.getError());
        assertFalse(editor.isFinishing());
    }

    @Test
    public void aBookmarkPickedFromTheListIsLoadedInTheBrowser() throws Exception {
        new BookmarkStore(ApplicationProvider.getApplicationContext())
                .addBookmark(new BrowserBookmark("http://127.0.0.1/page", "Page", 1));
        // The browser, as the main screen's menu opens it.
        MainScreen screen = new MainScreen().open();
        shadowOf(screen.activity).clickMenuItem(R.id.navigation_browser);
        // The browser is built from the intent the menu click started, so it receives the same
        // extras the app would give it.
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class,
                shadowOf(screen.activity).getNextStartedActivity()).setup().get();

        browser.findViewById(R.id.open_bookmarks).performClick();
        // The list is built from the intent the browser started, so its result can later be
        // matched to that request.
        Intent started = shadowOf(browser).getNextStartedActivity();
        BrowserBookmarksActivity list = Robolectric.buildActivity(BrowserBookmarksActivity.class, started).setup().get();
        await(() -> list.adapter.getItemCount() == 1);
        RecyclerView rows = list.binding.bookmarkList;
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        // Clicking the first row picks the only bookmark, and the list is expected to finish with
        // its result.
        rows.getChildAt(0).performClick();
        assertTrue(list.isFinishing());
        // Activities built separately do not pass results to each other here, so the list's result
        // code and intent are handed to the browser by hand.
        shadowOf(browser).receiveResult(started, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());

        assertEquals("http://127.0.0.1/page", shadowOf(browser.webView).getLastLoadedUrl());
        assertEquals("http://127.0.0.1/page", browser.addressInput.getText().toString());
    }

    /** Opens the row's popup menu and picks the entry with this id. */
    private static void pickFromRowMenu(View row, int id) {
        row.findViewById(R.id.menu).performClick();
        // Idling the main looper lets the popup window open before its views are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The popup's list is the last window shown.
        List<View> windows = ReflectionHelpers.getField(android.view.WindowManagerGlobal.getInstance(), "mViews");
        ListView items = findList(windows.get(windows.size() - 1));
        for (int i = 0; i < items.getCount(); i++) {
            // Entries are matched by menu id and not by position, so the order of the menu's
            // entries does not matter.
            if (((MenuItem) items.getItemAtPosition(i)).getItemId() == id) {
                items.performItemClick(items.getChildAt(i), i, items.getItemIdAtPosition(i));
                return;
            }
        }
        // Reached only when no entry has the id, which fails the test.
        throw new AssertionError("No menu entry " + id);
    }

    /**
     * Searches depth first and returns the first ListView found in child order, or null if the
     * tree has none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Every test waits the same way: the condition is handed to MainScreen.idleUntil.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        com.seldelio.plus.ui.base.MainScreen.idleUntil(condition);
    }
}
