package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import app.ui.browse2.MoviesAuthObserver;

import com.seldelio.plus.data.local.entity.Media;

/**
 * Observer whose mode selects the target and value types (the app's cases of an R8-merged group).
 * Mode 2: a page list of the My List movies tab goes to the tab's adapter.
 */
public final class e_2 implements Observer<Object> {
    public final Object target;
    public final int mode;

    public e_2(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        // Mode 2 is the only one the app creates.
        ((MoviesAuthObserver) target).fragment.adapter.submitList((PagedList<Media>) value);
    }
}
