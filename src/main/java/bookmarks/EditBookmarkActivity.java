package bookmarks;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seldelio.plus.R;
import com.seldelio.plus.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.seldelio.plus.ui.downloadmanager.core.storage.BookmarkStore;

import java.util.Collections;

/**
 * Edits the bookmark given under the extra "bookmark". It ends with RESULT_OK and an intent whose
 * action says what happened ("result_action_apply_changes", "result_action_delete_bookmark"),
 * with the bookmark under "bookmark".
 */
public class EditBookmarkActivity extends AppCompatActivity {
    public BrowserBookmark bookmark;
    public BookmarkStore store;
    public TextInputLayout nameLayout;
    public TextInputEditText nameEdit;
    public TextInputLayout urlLayout;
    public TextInputEditText urlEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_bookmark);
        store = new BookmarkStore(this);
        bookmark = getIntent().getParcelableExtra("bookmark");
        nameLayout = findViewById(R.id.name_layout);
        nameEdit = findViewById(R.id.name_edit);
        urlLayout = findViewById(R.id.url_layout);
        urlEdit = findViewById(R.id.url_edit);
        if (bookmark == null) {
            finish();
            return;
        }
        if (savedInstanceState == null) {
            nameEdit.setText(bookmark.name);
            urlEdit.setText(bookmark.url);
        }
        findViewById(R.id.apply_button).setOnClickListener(v -> applyChanges());
        findViewById(R.id.delete_button).setOnClickListener(v -> deleteBookmark());
    }

    /** Saves the edited name and url; an empty field shows its error and saves nothing. */
    public void applyChanges() {
        boolean validName = !TextUtils.isEmpty(nameEdit.getText());
        nameLayout.setError(validName ? null : getString(R.string.browser_bookmark_error_empty_name));
        boolean validUrl = !TextUtils.isEmpty(urlEdit.getText());
        urlLayout.setError(validUrl ? null : getString(R.string.browser_bookmark_error_empty_url));
        if (!validName || !validUrl) {
            return;
        }
        // The saving date is kept; a changed url replaces the old bookmark.
        BrowserBookmark changed = new BrowserBookmark(urlEdit.getText().toString(), nameEdit.getText().toString(), bookmark.dateAdded);
        if (!changed.url.equals(bookmark.url)) {
            store.deleteBookmarks(Collections.singletonList(bookmark));
        }
        store.addBookmark(changed);
        finishWith("result_action_apply_changes", changed);
    }

    public void deleteBookmark() {
        store.deleteBookmarks(Collections.singletonList(bookmark));
        finishWith("result_action_delete_bookmark", bookmark);
    }

    private void finishWith(String action, BrowserBookmark result) {
        Intent intent = new Intent(action);
        intent.putExtra("bookmark", result);
        setResult(RESULT_OK, intent);
        finish();
    }
}
