package com.seldelio.plus.ui.search;

import androidx.lifecycle.Observer;

import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;

import credits.CreditsInfo;

/**
 * An observer whose kind picks the screen (R8 merged them). Kind 4 is the movie screen's cast
 * when the cast source is "IMDB": the credits' cast fills the cast list, as the movie's own cast
 * list does otherwise.
 */
public final class CreditsObserver implements Observer<CreditsInfo> {
    public final MovieDetailsActivity activity;
    public final int kind;

    public CreditsObserver(MovieDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(CreditsInfo credits) {
        activity.adManager.setCasts(credits.getCast());
        activity.binding.recyclerViewCastMovieDetail.setAdapter(activity.adManager);
    }
}
