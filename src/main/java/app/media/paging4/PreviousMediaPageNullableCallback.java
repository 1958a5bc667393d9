/*
 * Handles the reply to one earlier-page request. When response.a.q is true, it passes the key
 * before params.a, or null at the start, together with the response data, to the d0_2 callback.
 */
package app.media.paging4;

import a6.c0_2;
import a6.d0_2;

import app.paging2.PagedMediaResponse;

import com.applovin.impl.fv_2;

import org.jetbrains.annotations.NotNull;

import uy.b_2;
import uy.d_2;
import uy.y_2;

public final class PreviousMediaPageNullableCallback implements d_2<PagedMediaResponse> {

    public final c0_2.d_2 params;
    public final d0_2 callback;

    public PreviousMediaPageNullableCallback(c0_2.d_2 params, d0_2 callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void b(@NotNull b_2<PagedMediaResponse> call,
                        @NotNull y_2<PagedMediaResponse> response) {
        if (response.a.q) {
            final PagedMediaResponse body = response.b;
            // No previous page before the first one
            final Integer key = ((Integer) params.a > 1) ? fv_2.d((Integer) params.a, 1) : null;
            // Worked example: when params.a is 1 the key is null; when it is 5 the key is
            // fv_2.d(5, 1). A null params.a fails in the comparison, and a null response.b fails
            // at getData, each with a NullPointerException.
            callback.a(key, body.getData());
        }
    }

    /**
     * Left empty, so a failed call gives the d0_2 callback nothing.
     */
    @Override
    public final void a(b_2<PagedMediaResponse> call, Throwable t) {

    }
}
