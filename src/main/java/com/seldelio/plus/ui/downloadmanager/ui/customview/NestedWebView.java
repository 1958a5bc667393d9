/*
 * A WebView subclass with no added behaviour; the attribute-taking constructor is what lets layout
 * XML inflate it with its attributes.
 */
package com.seldelio.plus.ui.downloadmanager.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The browser's page view (WebViewBinding.webView).
 */
public class NestedWebView extends WebView {

    public NestedWebView(Context context) {
        super(context);
    }

    public NestedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
