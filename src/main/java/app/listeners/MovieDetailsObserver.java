/*
 * Receives the result of a media lookup and opens the movie details screen with it, or shows the
 * shared error message if the lookup fails. Completion and subscription do no work, so the
 * disposable handle is not kept here.
 */
package app.listeners;

import android.content.Intent;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.disposable.DisposableHandle;
import app.rx.ResultObserver;
import app.ui.ErrorHelper;

public final class MovieDetailsObserver implements ResultObserver {
    public final EpisodeFragment.EpisodeCallbacks owner;

    public MovieDetailsObserver(EpisodeFragment.EpisodeCallbacks episodeCallbacks) {
        this.owner = episodeCallbacks;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
        ErrorHelper.showError(this.owner.fragment.activity);
    }

    @Override
    public final void onNext(Object obj) {
        // Each emitted value is cast to Media; any other type throws ClassCastException here.
        Media media = (Media) obj;
        EpisodeFragment.EpisodeCallbacks episodeCallbacks = this.owner;
        Intent intent = new Intent(episodeCallbacks.fragment.activity, MovieDetailsActivity.class);
        intent.putExtra("movie", media);
        episodeCallbacks.fragment.activity.startActivity(intent);
    }

    @Override
    public final void onSubscribe(@NotNull DisposableHandle disposableHandle) {
    }
}
