package dd;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.seldelio.plus.R;
import com.seldelio.plus.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.seldelio.plus.ui.downloadmanager.core.storage.BookmarkStore;

import java.util.List;

import app.binding.ActivityBrowserBookmarksBinding;

/**
 * The browser's saved bookmarks. A tap hands the bookmark back to the browser to open
 * ("action_open_bookmark"); a row's menu edits, shares or deletes it.
 */
public class BrowserBookmarksActivity extends AppCompatActivity {
    public ActivityBrowserBookmarksBinding binding;
    public BookmarkAdapter adapter;
    public BookmarkStore store;

    /** Opens the bookmark editor; its result shows as a snackbar, the list reloads on return. */
    public final ActivityResultLauncher<Intent> editBookmarkLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new BookmarkResultCallback(this));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBrowserBookmarksBinding.inflate(getLayoutInflater());
        setContentView(binding.rootLayout);
        // The saved bookmarks come from the download manager's repository, through the list's view model.
        store = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(BrowserViewModel.class).repository;
        adapter = new BookmarkAdapter(this);
        binding.bookmarkList.setLayoutManager(new LinearLayoutManager(this));
        binding.bookmarkList.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        reload();
    }

    public void reload() {
        adapter.submitList(store.getAll());
    }

    public void deleteBookmarks(List<? extends BrowserBookmark> bookmarks) {
        store.deleteBookmarks(bookmarks);
        reload();
        Snackbar.make(binding.rootLayout, getResources().getQuantityString(R.plurals.browser_bookmark_deleted, bookmarks.size()),
                Snackbar.LENGTH_SHORT).show();
    }
}
