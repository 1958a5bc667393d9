/*
 * Shows the bookmark form over this screen and turns its outcome into an activity result for the
 * caller. deleteBookmark and finishWith are the exits that report back: each sets RESULT_OK with
 * the bookmark attached and finishes.
 */
package bookmarks;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.seldelio.plus.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.seldelio.plus.ui.downloadmanager.core.storage.BookmarkStore;

import java.util.Collections;

import app.bookmarks.BookmarkDialog;

/**
 * Edits the bookmark given under the extra "bookmark" in its form (app.bookmarks.BookmarkDialog).
 * It ends with RESULT_OK and an intent whose action says what happened
 * ("result_action_apply_changes", "result_action_delete_bookmark"), with the bookmark under
 * "bookmark".
 */
public class EditBookmarkActivity extends AppCompatActivity {
    public BrowserBookmark bookmark;
    public BookmarkStore store;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        store = new BookmarkStore(this);
        bookmark = getIntent().getParcelableExtra("bookmark");
        // With no bookmark extra there is nothing to edit, so the screen closes without setting a
        // result, which the caller receives as RESULT_CANCELED.
        if (bookmark == null) {
            finish();
            return;
        }
        // Only on first creation: after recreation the fragment manager restores the tagged form
        // itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, BookmarkDialog.newInstance(bookmark), "edit_bookmark")
                    .commitNow();
        }
    }

    public void deleteBookmark() {
        // The store deletes before the result is set.
        store.deleteBookmarks(Collections.singletonList(bookmark));
        finishWith("result_action_delete_bookmark", bookmark);
    }

    public void finishWith(String action, BrowserBookmark result) {
        Intent intent = new Intent(action);
        intent.putExtra("bookmark", result);
        setResult(RESULT_OK, intent);
        finish();
    }
}
