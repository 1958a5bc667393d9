package app.listeners;

import android.content.Intent;

import adapters.MediaEpisodesAdapter.EpisodeCallbacks;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.streaming.StreamingetailsActivity;

import org.jetbrains.annotations.NotNull;

public final class StreamingOpenSubscriber implements gq.k_2 {
    public final EpisodeCallbacks holder;

    public StreamingOpenSubscriber(EpisodeCallbacks holder) {
        super();
        this.holder = holder;
    }

    @Override
    public final void onComplete() {
    }


    /**
     * Errors and completion are ignored, so no screen opens and nothing is reported.
     */
    @Override
    public final void onError(@NotNull Throwable e) {
    }


    @Override
    public final void onNext(@NotNull Object obj) {
        // Every emitted item must be a Media, or this cast throws.
        Media movie = (Media) obj;
        EpisodeCallbacks callbacks = holder;
        Intent  intent= new Intent(callbacks.fragment.activity, StreamingetailsActivity.class);
        // The receiving screen must read the Media under the same "movie" key.
        intent.putExtra("movie", movie);
        callbacks.fragment.activity.startActivity(intent);
    }


    @Override
    public final void onSubscribe(@NotNull hq.b_2 disposable) {
    }
}
