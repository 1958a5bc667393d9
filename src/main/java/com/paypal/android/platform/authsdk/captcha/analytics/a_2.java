package com.paypal.android.platform.authsdk.captcha.analytics;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import app.ui.browse2.SeriesAuthObserver;

import com.seldelio.plus.data.local.entity.Media;

/**
 * Observer whose mode selects the target and value types (the app's cases of an R8-merged group).
 * Mode 4: a page list of the My List series tab goes to the tab's adapter. Mode 5 (home
 * customviews j_2 3): the settings screen's cancelled Stripe subscription, as SearchResultObserver
 * handles it.
 */
public final class a_2 implements Observer<Object> {
    public final Object target;
    public final int mode;

    public a_2(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        switch (mode) {
            case 4:
                ((SeriesAuthObserver) target).fragment.adapter.submitList((PagedList<Media>) value);
                return;
            case 5:
                com.seldelio.plus.ui.search.SearchResultObserver.subscriptionEnded((com.seldelio.plus.ui.settings.SettingsActivity) target);
                return;
            default:
                return;
        }
    }
}
