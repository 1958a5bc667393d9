/*
 * Receives a fetched Media from a reactive stream and turns it into navigation. Each onNext builds
 * an Intent for AnimeDetailsActivity from the holder's activity and starts it. Subscription and
 * completion need no action.
 */
package app.listeners;

import android.content.Intent;

import adapters.SliderAdapter;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Opens AnimeDetailsActivity with the fetched Media under the "movie" extra. A failed request
 * opens nothing and shows a toast.
 */
public final class AnimeDetailsObserver2 implements io.reactivex.Observer<Media> {
    /**
     * Supplies the activity that serves as both the Intent context and the launcher; it is
     * dereferenced in every reacting callback, so it must be non-null.
     */
    public final SliderAdapter holder;

    public AnimeDetailsObserver2(SliderAdapter holder) {
        this.holder = holder;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
        // The message is built by string concatenation, so a throwable with no message shows
        // "null" after the prefix.
        android.widget.Toast.makeText(holder.activity, "Could not load details: " + th.getMessage(), android.widget.Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onNext(Media media) {
        SliderAdapter holder = this.holder;
        Intent intent = new Intent(this.holder.activity, AnimeDetailsActivity.class);
        intent.putExtra("movie", media);
        holder.activity.startActivity(intent);
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }
}
