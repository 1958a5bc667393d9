/*
 * Opens StreamingetailsActivity for each Media the observable emits and passes the item as the
 * "movie" extra. Completion, errors and subscription are ignored.
 */
package app.listeners;

import android.content.Intent;

import adapters.SliderAdapter;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.streaming.StreamingetailsActivity;

import org.jetbrains.annotations.NotNull;

public final class StreamingOpenSubscriber implements io.reactivex.Observer<Media> {
    public final SliderAdapter holder;

    public StreamingOpenSubscriber(SliderAdapter holder) {
        super();
        this.holder = holder;
    }

    @Override
    public final void onComplete() {
    }


    @Override
    public final void onError(@NotNull Throwable e) {
    }


    @Override
    public final void onNext(@NotNull Media movie) {
        // Every emitted item starts a new activity from the slider adapter's activity, so several
        // emissions open several screens.
        SliderAdapter callbacks = holder;
        Intent  intent= new Intent(callbacks.activity, StreamingetailsActivity.class);
        intent.putExtra("movie", movie);
        callbacks.activity.startActivity(intent);
    }


    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }
}
