package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import android.view.View;

import androidx.lifecycle.Observer;

import app.home.HomeFragment2;

/**
 * App code that R8 merged into one observer class; kind picks the branch. 4: the home screen's
 * settings from the server have arrived, so the content takes the loading layout's place.
 */
public final class r_2 implements Observer<Object> {
    public final Object target;
    public final int kind;

    public r_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        HomeFragment2 fragment = (HomeFragment2) target;
        fragment.showSkeleton = true;
        fragment.binding.scrollView.setVisibility(View.VISIBLE);
        fragment.binding.loadingLayout.setVisibility(View.GONE);
    }
}
