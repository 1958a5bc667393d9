package loaders;

import android.content.Intent;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.streaming.StreamingetailsActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The channel a row asked for has arrived: its screen opens with it under "movie". A failed
 * request opens nothing.
 */
public final class MediaLoadObserver implements Observer<Media> {
    public final MediaLoader.MediaLoaderHolder holder;
    /** The row's channel, as the list had it. */
    public final Media media;

    public MediaLoadObserver(MediaLoader.MediaLoaderHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Media loaded) {
        Intent intent = new Intent(holder.this$0.context, StreamingetailsActivity.class);
        intent.putExtra("movie", loaded);
        holder.this$0.context.startActivity(intent);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
