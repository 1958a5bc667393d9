/*
 * Handles the reply to one earlier-page request. When response.a.q is true, it passes the key
 * before params.a, or null at the start, together with the response data, to the d0_2 callback.
 */
package app.media.paging4;

import a6.c0_2;
import a6.d0_2;

import app.paging2.PagedMediaResponse;

import com.applovin.impl.fv_2;

import uy.b_2;
import uy.d_2;
import uy.y_2;

public final class PreviousMediaPageCallback implements d_2<PagedMediaResponse> {

    public final c0_2.d_2 params;
    public final d0_2 callback;

    public PreviousMediaPageCallback(c0_2.d_2 params, d0_2 callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void b(b_2<PagedMediaResponse> call,
                        y_2<PagedMediaResponse> response) {
        if (response.a.q) {
            final PagedMediaResponse body = response.b;
            // No previous page before the first one
            final Integer key = ((Integer) params.a > 1) ? fv_2.d((Integer) params.a, 1) : null;
            // Worked example: when params.a is 1 the key is null; when it is 4 the key is
            // fv_2.d(4, 1). A null params.a throws a NullPointerException in the comparison.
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
