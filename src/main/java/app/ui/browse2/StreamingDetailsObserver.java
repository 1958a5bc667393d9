/*
 * Opens StreamingetailsActivity for a Media delivered by an RxJava stream, passing it under the
 * "movie" extra and using the StreamAdapter's activity. Errors, completion and subscription are
 * ignored, so a failed load opens nothing.
 */
package app.ui.browse2;

import android.content.Intent;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.streaming.StreamingetailsActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import org.jetbrains.annotations.NotNull;

public final class StreamingDetailsObserver implements Observer{

    public final StreamAdapter.StreamViewHolder holder;

    public StreamingDetailsObserver(StreamAdapter.StreamViewHolder adapter) {
        this.holder = adapter;
    }

    @Override
    public final void onComplete() {

    }

    @Override
    public final void onError(@NotNull Throwable _throwable) {

    }


    @Override
    public final void onNext(@NotNull Object t) {
        Media media =(Media) t;
        // adapter.activity must be set before a value arrives, since it is both the Intent's
        // context and the caller of startActivity.
        Intent intent = new Intent(this.holder.adapter.activity, StreamingetailsActivity.class);
        intent.putExtra("movie", media);
        this.holder.adapter.activity.startActivity(intent);
    }

    @Override
    public final void onSubscribe(@NotNull Disposable s) {

    }
}
