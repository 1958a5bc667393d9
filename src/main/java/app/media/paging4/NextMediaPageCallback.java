/*
 * Handles the reply to one later-page request. When response.a.q is true, it passes a key derived
 * from params.a, together with the response data, to the d0_2 callback.
 */
package app.media.paging4;

import a6.c0_2;
import a6.d0_2;
import a6.r_2;

import app.paging2.PagedMediaResponse;

import org.jetbrains.annotations.NotNull;

import uy.b_2;
import uy.d_2;
import uy.y_2;

public final class NextMediaPageCallback implements d_2<PagedMediaResponse> {

    public final d0_2 callback;
    public final c0_2.d_2 params;

    public NextMediaPageCallback(c0_2.d_2 params, d0_2 callback) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void b(b_2<PagedMediaResponse> call,
                        y_2<PagedMediaResponse> response) {
        if (response.a.q) {
            final PagedMediaResponse body = response.b;
            // The key is r_2.c applied to params.a, the page this reply answers, and 1. A null
            // params.a throws a NullPointerException on unboxing.
            final Integer key = r_2.c((Integer) params.a, 1);
            callback.a(key, body.getData());
        }
    }

    /**
     * Left empty, so a failed call gives the d0_2 callback nothing.
     */
    @Override
    public final void a(@NotNull b_2<PagedMediaResponse> call, @NotNull Throwable t) {

    }
}
