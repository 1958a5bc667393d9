/*
 * Receives a loaded Media from an RxJava stream and opens AnimeDetailsActivity for it, using the
 * activity held by the owning AnimesAdapter. A failure shows a short toast with the error message
 * instead.
 */
package app.ui.browse2;

import android.content.Intent;
import android.widget.Toast;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import org.jetbrains.annotations.NotNull;

public final class AnimeDetailsObserver implements Observer {
    public final AnimesAdapter.AnimeViewHolder holder;

    public AnimeDetailsObserver(AnimesAdapter.AnimeViewHolder animeViewHolder) {
        this.holder = animeViewHolder;
    }

    @Override
    public final void onComplete() {

    }

    @Override
    public final void onError(@NotNull Throwable th) {
        // adapter.activity is assigned by AnimesListObserver when it delivers the list, so it must
        // be set before this runs.
        Toast.makeText(this.holder.adapter.activity, "Could not load details: " + th.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        Media media =  (Media) obj;
        Intent intent = new Intent( this.holder.adapter.activity, AnimeDetailsActivity.class);
        // The details screen must read the media back under the same "movie" key.
        intent.putExtra("movie",  media);
        this.holder.adapter.activity.startActivity(intent);
    }

    @Override
    public final void onSubscribe(@NotNull Disposable s) {
    }
}
