/*
 * RxJava observer that opens the series details screen for each Media it receives. Completion,
 * errors and the subscription are all ignored.
 */
package app.playback;

import android.content.Intent;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

/**
 * No Disposable is stored, so this object cannot cancel the subscription it receives.
 */
public final class OpenSeriesObserver implements Observer {
    public final EpisodeFragment.StreamListAdapter owner;

    public OpenSeriesObserver(EpisodeFragment.StreamListAdapter streamListAdapter) {
        this.owner = streamListAdapter;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        // Every emission starts a separate activity; two emissions open two screens.
        Media media = (Media) obj;
        EpisodeFragment.StreamListAdapter streamListAdapter = this.owner;
        Intent intent = new Intent(streamListAdapter.fragment.context, SerieDetailsActivity.class);
        // The Media is put in the intent under the key "movie".
        intent.putExtra("movie", media);
        // The context is the hosting FragmentActivity, so no new-task flag is required.
        streamListAdapter.fragment.context.startActivity(intent);
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }
}
