/*
 * Starts AnimeDetailsActivity with the fetched Media under the "movie" extra, using the fragment's
 * context both to build the Intent and to launch it. Errors and completion are ignored, so a
 * failed request opens nothing.
 */
package app.listeners;

import android.content.Intent;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

public final class MovieDetailsObserver2 implements gq.k_2 {
    public final EpisodeFragment.EpisodeFragmentAdapter holder;

    public MovieDetailsObserver2(EpisodeFragment.EpisodeFragmentAdapter holder) {
        this.holder = holder;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        // The result is cast to Media, so the stream feeding this observer must emit Media
        // objects.
        Media media = (Media) obj;
        EpisodeFragment.EpisodeFragmentAdapter holder = this.holder;
        Intent intent = new Intent(this.holder.fragment.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", media);
        holder.fragment.context.startActivity(intent);
    }

    @Override
    public final void onSubscribe(@NotNull hq.b_2 disposable) {
    }
}
