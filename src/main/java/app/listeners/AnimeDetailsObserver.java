package app.listeners;

import android.content.Intent;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

/**
 * Opens AnimeDetailsActivity for each emitted Media. Errors are dropped, so a failed lookup leaves
 * the screen unchanged.
 */
public final class AnimeDetailsObserver implements Observer {
    public final MediaListAdapter.MediaHolder holder;

    public AnimeDetailsObserver(MediaListAdapter.MediaHolder mediaHolder) {
        this.holder = mediaHolder;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th2) {
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        // Any emission that is not a Media throws ClassCastException here.
        Media media = (Media) obj;
        MediaListAdapter.MediaHolder mediaHolder = this.holder;
        Intent intent = new Intent(mediaHolder.outer.context, AnimeDetailsActivity.class);
        // The details screen reads the media back under the key "movie".
        intent.putExtra("movie", media);
        mediaHolder.outer.context.startActivity(intent);
    }

    @Override
    public final void onSubscribe(@NotNull Disposable handle) {
    }
}
