package com.seldelio.plus.ui.downloadmanager.ui.browser;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.Observable;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seldelio.plus.R;
import com.seldelio.plus.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.seldelio.plus.ui.downloadmanager.core.storage.BookmarkStore;
import com.seldelio.plus.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;
import com.seldelio.plus.ui.downloadmanager.ui.settings.SettingsActivity;

import app.ui.callbacks.BookmarkResultListener;
import app.ui.callbacks.BrowserFocusChangeListener;
import app.ui.callbacks.BrowserKeyListener;
import app.ui.callbacks.BrowserLongClickListener;
import app.ui.callbacks.BrowserRecreateListener;
import app.ui.callbacks.MultiClickListener;
import dd.BrowserBookmarksActivity;

/**
 * The download manager's web browser: an address bar (Enter loads it, the clear button empties
 * it), the page, and the bookmarks (save the page, open the saved list; a bookmark picked there
 * is loaded here).
 */
public class BrowserActivity extends AppCompatActivity {
    /** Read by the merged listeners before they act (they only load the class); no flag is kept. */
    public static final int STATE_FLAGS = 0;

    public final BrowserViewModel viewModel = new BrowserViewModel();
    public View rootLayout;
    public TextInputLayout addressLayout;
    public TextInputEditText addressInput;
    public WebView webView;
    public BookmarkStore store;
    /** Whether the address shown is saved as a bookmark. */
    public boolean bookmarked;
    /** Whether the address bar has the focus (BrowserFocusChangeListener keeps it). */
    public boolean addressFocused;

    /** The saved bookmarks list; the bookmark picked there comes back to be loaded. */
    public final ActivityResultLauncher<Intent> bookmarksLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new BookmarkResultListener(this));

    /** The bookmark editor (bookmarks.EditBookmarkActivity); on return the bookmark flag is read again. */
    public final ActivityResultLauncher<Intent> editBookmarkLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> refreshBookmark());

    /** The download manager's settings; on return the browser is made again with them. */
    public final ActivityResultLauncher<Intent> settingsLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new BrowserRecreateListener(this));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        store = new BookmarkStore(this);
        rootLayout = findViewById(R.id.rootLayout);
        addressLayout = findViewById(R.id.address_layout);
        addressInput = findViewById(R.id.address_input);
        webView = findViewById(R.id.web_view);

        // The address bar and viewModel.url follow each other.
        addressInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.equals(s, viewModel.url.get())) {
                    viewModel.url.set(s.toString());
                }
            }
        });
        viewModel.url.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                String url = viewModel.url.get();
                if (!TextUtils.equals(url, addressInput.getText())) {
                    addressInput.setText(url);
                }
            }
        });
        addressInput.setOnKeyListener(new BrowserKeyListener(this));
        addressInput.setOnFocusChangeListener(new BrowserFocusChangeListener(this));
        // The clear icon follows the typed text while the field has focus.
        addressInput.addTextChangedListener(new app.ui.callbacks.SearchTextWatcher(this));
        // A long press on a link or an image offers to download it or copy its address.
        webView.setOnLongClickListener(new BrowserLongClickListener(this));
        findViewById(R.id.browser_settings).setOnClickListener(
                v -> settingsLauncher.launch(new Intent(this, SettingsActivity.class)));
        findViewById(R.id.clear_address).setOnClickListener(new MultiClickListener(this, 0));
        findViewById(R.id.add_bookmark).setOnClickListener(v -> addBookmark());
        findViewById(R.id.open_bookmarks).setOnClickListener(
                v -> bookmarksLauncher.launch(new Intent(this, BrowserBookmarksActivity.class)));

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                viewModel.url.set(url);
                refreshBookmark();
            }
        });
    }

    /** Saves the address shown as a bookmark named after the page's title. */
    public void addBookmark() {
        String url = viewModel.url.get();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String title = webView.getTitle();
        store.addBookmark(new BrowserBookmark(url, TextUtils.isEmpty(title) ? url : title, System.currentTimeMillis()));
        bookmarked = true;
        Snackbar.make(rootLayout, R.string.browser_bookmark_added, Snackbar.LENGTH_SHORT).show();
    }

    /** Whether the address shown is among the saved bookmarks. */
    public void refreshBookmark() {
        bookmarked = false;
        for (BrowserBookmarkItem bookmark : store.getAll()) {
            if (bookmark.url.equals(viewModel.url.get())) {
                bookmarked = true;
            }
        }
    }
}
