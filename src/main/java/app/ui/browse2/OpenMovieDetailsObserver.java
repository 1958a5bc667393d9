/*
 * Opens the movie details screen for a Media that a request from a MovieAdapter row emits, passing
 * it under the extra key "movie". Errors and completion change nothing on screen.
 */
package app.ui.browse2;

import android.content.Intent;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

public final class OpenMovieDetailsObserver implements io.reactivex.Observer {
    public final MovieAdapter.ViewHolder holder;

    public OpenMovieDetailsObserver(MovieAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {
    }

    @Override
    public final void onNext(@NotNull Object v) {
        // The emitted value must be a Media, or the cast throws.
        Media media_ = (Media) v;
        // The adapter's activity serves as both the Intent context and the launcher, so it must be
        // set.
        Intent intent = new Intent(this.holder.adapter.activity, MovieDetailsActivity.class);
        intent.putExtra("movie", media_);
        this.holder.adapter.activity.startActivity(intent);
    }

    @Override
    public final void onError(@NotNull Throwable e) {

    }

    @Override
    public final void onComplete() {

    }
}
