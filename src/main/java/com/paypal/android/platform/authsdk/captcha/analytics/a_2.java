package com.paypal.android.platform.authsdk.captcha.analytics;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import app.ui.browse2.SeriesAuthObserver;

import com.seldelio.plus.data.local.entity.Media;

/**
 * Observer whose mode selects the target and value types (the app's cases of an R8-merged group).
 * Mode 4: a page list of the My List series tab goes to the tab's adapter. (Mode 5, created by
 * the settings screen's j_2, comes in with SettingsActivity.)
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
            default:
                return;
        }
    }
}
