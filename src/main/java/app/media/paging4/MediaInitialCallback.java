/*
 * Takes the reply to a PagedMediaResponse request through the d_2 methods b and a, and passes the
 * response data on to the stored e0_2 callback.
 */
package app.media.paging4;

import a6.e0_2;

import app.paging2.PagedMediaResponse;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import uy.b_2;
import uy.d_2;
import uy.y_2;

public final class MediaInitialCallback implements d_2<PagedMediaResponse> {

    public final e0_2 callback;

    public MediaInitialCallback(e0_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void b(@NotNull b_2<PagedMediaResponse> call,
                        @NotNull y_2<PagedMediaResponse> response) {
        // Data goes on only when response.a.q is true; otherwise callback hears nothing.
        if (response.a.q) {
            final PagedMediaResponse body = response.b;
            // If response.b is null, requireNonNull throws a NullPointerException here and
            // callback gets nothing.
            callback.a(Objects.requireNonNull(body).getData());
        }
    }

    /**
     * Left empty, so a failed call gives callback no result at all.
     */
    @Override
    public final void a(@NotNull b_2<PagedMediaResponse> call, @NotNull Throwable t) {

    }
}
