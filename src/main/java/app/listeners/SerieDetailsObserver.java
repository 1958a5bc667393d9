package app.listeners;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

/**
 * Opens SerieDetailsActivity for each emitted Media. A failed lookup leaves the screen unchanged
 * and shows a toast.
 */
public final class SerieDetailsObserver implements Observer {
    /** The row that asked (a latest-episode row), whose view's context opens the screen. */
    public final RecyclerView.ViewHolder holder;

    public SerieDetailsObserver(RecyclerView.ViewHolder mediaHolder) {
        this.holder = mediaHolder;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th2) {
        android.widget.Toast.makeText(holder.itemView.getContext(), "Could not load details: " + th2.getMessage(), android.widget.Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        // Any emission that is not a Media throws ClassCastException here.
        Media media = (Media) obj;
        RecyclerView.ViewHolder mediaHolder = this.holder;
        Intent intent = new Intent(mediaHolder.itemView.getContext(), SerieDetailsActivity.class);
        // The details screen reads the media back under the key "movie".
        intent.putExtra("movie", media);
        mediaHolder.itemView.getContext().startActivity(intent);
    }

    @Override
    public final void onSubscribe(@NotNull Disposable handle) {
    }
}
