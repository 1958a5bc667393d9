package com.applovin.mediation.nativeAds;

import android.view.View;

import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;

/**
 * App code that R8 merged into this package: a click listener whose kind picks the screen. Kind 3
 * is the movie screen's back button, which leaves the screen as the system back does.
 */
public final class a_2 implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final int kind;

    public a_2(MovieDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
