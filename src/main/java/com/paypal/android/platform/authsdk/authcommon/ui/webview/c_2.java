package com.paypal.android.platform.authsdk.authcommon.ui.webview;

import androidx.lifecycle.Observer;

import com.seldelio.plus.ui.search.SearchResultObserver;
import com.seldelio.plus.ui.settings.SettingsActivity;

/**
 * App code that R8 merged into this package: mode 4, the settings screen's cancelled PayPal
 * subscription (home customviews k_2 3), handled as SearchResultObserver does.
 */
public final class c_2 implements Observer<Object> {
    public final Object target;
    public final int mode;

    public c_2(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onChanged(Object account) {
        SearchResultObserver.subscriptionEnded((SettingsActivity) target);
    }
}
