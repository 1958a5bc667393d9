/*
 * Receives a loaded Media from an RxJava stream and opens MovieDetailsActivity for it, putting the
 * Media in the intent under "movie".
 */
package app.playback;

import android.content.Intent;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.playback.EpisodeFragment.StreamListAdapter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class MovieDetailsObserver implements Observer<Media> {
    public final StreamListAdapter owner;

    public MovieDetailsObserver(StreamListAdapter adapter) {
        owner = adapter;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
    }

    @Override
    public final void onNext(@NotNull Media media) {
        Media media2 = media;
        // Each emitted Media starts its own activity, so a stream that emits twice opens the
        // details screen twice.
        Intent intent = new Intent(owner.fragment.activity, MovieDetailsActivity.class);
        intent.putExtra("movie", media2);
        owner.fragment.activity.startActivity(intent);
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }
}
