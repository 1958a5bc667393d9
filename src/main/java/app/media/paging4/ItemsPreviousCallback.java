package app.media.paging4;

import a6.c0_2;
import a6.d0_2;

import app.model.show.Episode;

import com.applovin.impl.fv_2;

import org.jetbrains.annotations.NotNull;

import uy.b_2;
import uy.d_2;
import uy.y_2;

public final class ItemsPreviousCallback implements d_2<Episode> {

    public final c0_2.d_2 params;
    public final d0_2 callback;

    public ItemsPreviousCallback(c0_2.d_2 params, d0_2 callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void b(@NotNull b_2<Episode> call,
                        @NotNull y_2<Episode> response) {
        // Forwards only when response.a.q is set. Failures never reach callback.
        if (response.a.q) {
            final Episode body = response.b;
            // No previous page before the first one
            final Integer key = ((Integer) params.a > 1) ? fv_2.d((Integer) params.a, 1) : null;
            // A null body throws NullPointerException at getEpisodes.
            callback.a(key, body.getEpisodes());
        }
    }

    @Override
    public final void a(@NotNull b_2<Episode> call, @NotNull Throwable t) {

    }
}
