/*
 * Opens the series details screen for each Media emitted to it, and toasts the error message when
 * loading fails.
 */
package app.listeners;

import android.content.Intent;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.playback.EpisodeFragment;

public final class SerieDetailsObserver2 implements io.reactivex.Observer<Object> {
    public final EpisodeFragment.EpisodeCallbacks owner;

    public SerieDetailsObserver2(EpisodeFragment.EpisodeCallbacks callbacks) {
        this.owner = callbacks;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object value) {
        Media media = (Media) value;
        EpisodeFragment.EpisodeCallbacks callbacks = this.owner;
        Intent intent = new Intent(callbacks.outer.activity, SerieDetailsActivity.class);
        // The Media is stored under the key "movie", so a reader using any other key gets no
        // value.
        intent.putExtra("movie", media);
        callbacks.outer.activity.startActivity(intent);
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
        // A null message shows as "null" after the prefix, because of string concatenation.
        android.widget.Toast.makeText(owner.outer.activity, "Could not load details: " + throwable.getMessage(), android.widget.Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onComplete() {
    }
}
