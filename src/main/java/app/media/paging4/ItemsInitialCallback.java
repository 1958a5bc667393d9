package app.media.paging4;

import a6.e0_2;

import org.jetbrains.annotations.NotNull;

import app.model.show.Episode;
import uy.b_2;
import uy.d_2;
import uy.y_2;

public final class ItemsInitialCallback implements d_2<Episode> {

    public final e0_2 callback;

    public ItemsInitialCallback(e0_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void b(@NotNull b_2<Episode> call,
                        @NotNull y_2<Episode> response) {
        // callback gets the episodes only when response.a.q is set, and never on failure.
        if (response.a.q) {
            final Episode body = response.b;
            // A null body throws NullPointerException at getEpisodes.
            callback.a(body.getEpisodes());
        }
    }

    @Override
    public final void a(@NotNull b_2<Episode> call, @NotNull Throwable t) {

    }
}
