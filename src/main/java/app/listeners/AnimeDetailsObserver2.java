package app.listeners;

import android.content.Intent;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Opens AnimeDetailsActivity with the fetched Media under the "movie" extra. Errors are ignored,
 * so a failed request opens nothing.
 */
public final class AnimeDetailsObserver2 implements gq.k_2 {
    public final MediaDetailsFragment.EpisodeListHolder holder;

    public AnimeDetailsObserver2(MediaDetailsFragment.EpisodeListHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onNext(Object obj) {
        Media media = (Media) obj;
        MediaDetailsFragment.EpisodeListHolder holder = this.holder;
        Intent intent = new Intent(this.holder.fragment.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", media);
        holder.fragment.context.startActivity(intent);
    }

    @Override
    public final void onSubscribe(@NotNull hq.b_2 disposable) {
    }
}
