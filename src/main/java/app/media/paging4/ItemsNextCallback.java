package app.media.paging4;

import a6.c0_2;
import a6.d0_2;
import a6.r_2;

import app.model.show.Episode;

import org.jetbrains.annotations.NotNull;

import uy.b_2;
import uy.d_2;
import uy.y_2;

public final class ItemsNextCallback implements d_2<Episode> {

    public final d0_2 callback;
    public final c0_2.d_2 params;

    public ItemsNextCallback(c0_2.d_2 params, d0_2 callback) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void b(@NotNull b_2<Episode> call,
                        @NotNull y_2<Episode> response) {
        // Forwards only when response.a.q is set. Failures never reach callback.
        if (response.a.q) {
            final Episode body = response.b;
            // The key is derived from params.a, the page this response answers.
            final Integer key = r_2.c((Integer) params.a, 1);
            // A null body throws NullPointerException at getEpisodes.
            callback.a(key, body.getEpisodes());
        }
    }

    @Override
    public final void a(@NotNull b_2<Episode> call, @NotNull Throwable t) {

    }
}
