package com.applovin.impl;

import android.view.View;

import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;

/**
 * App code that R8 merged into this package: a runnable whose kind picks the screen. Kind 3 ends
 * the movie screen's loading state, 200 ms after its details are bound: the progress bar goes and
 * what onCreate hid behind it (details, app bar, play button) shows.
 */
public final class l30 implements Runnable {
    public final MovieDetailsActivity activity;
    public final int kind;

    public l30(MovieDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.itemDetailContainer.setVisibility(View.VISIBLE);
        activity.binding.appbar.setVisibility(View.VISIBLE);
        activity.binding.PlayButtonIcon.setVisibility(View.VISIBLE);
    }
}
