package com.seldelio.plus.ui.downloadmanager.ui.browser;

import android.text.TextUtils;
import android.webkit.WebView;

import androidx.databinding.ObservableField;

/**
 * The browser's address: what is typed in the address bar, and what the page loaded.
 */
public class BrowserViewModel {
    public final ObservableField<String> url = new ObservableField<>("");

    /** Loads the address in the web view; an empty address loads nothing. */
    public void loadUrl(WebView webView) {
        String address = url.get();
        if (!TextUtils.isEmpty(address)) {
            webView.loadUrl(address);
        }
    }
}
