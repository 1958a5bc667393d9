/*
 * Serves SeriesAdapter rows and passes the Media under the same "movie" key that the movie details
 * observer uses, starting the screen from the adapter's activity.
 */
package app.ui.browse2;

import android.content.Intent;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Opens the series details screen for the emitted Media. On error a toast says why.
 */
public final class OpenSeriesDetailsObserver implements io.reactivex.Observer {
    public final SeriesAdapter.ViewHolder holder;

    public OpenSeriesDetailsObserver(SeriesAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {
    }

    @Override
    public final void onNext(@NotNull Object v) {
        // The emitted value must be a Media, not a Series, or the cast throws.
        Media media_ = (Media) v;
        Intent intent = new Intent(this.holder.adapter.activity, SerieDetailsActivity.class);
        intent.putExtra("movie", media_);
        this.holder.adapter.activity.startActivity(intent);
    }

    @Override
    public final void onError(@NotNull Throwable e) {
        // A throwable without a message shows "null" after the prefix, because string
        // concatenation turns null into that text.
        android.widget.Toast.makeText(holder.adapter.activity, "Could not load details: " + e.getMessage(), android.widget.Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onComplete() {

    }
}
