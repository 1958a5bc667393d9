/*
 * Takes the reply to a PagedMediaResponse request and, when response.a.q is true, hands its data
 * to the e0_2 callback.
 */
package app.media.paging4;

import a6.e0_2;

import app.paging2.PagedMediaResponse;

import uy.b_2;
import uy.d_2;
import uy.y_2;

public final class MediaInitialListCallbackB implements d_2<PagedMediaResponse> {

    public final e0_2 callback;

    public MediaInitialListCallbackB(e0_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void b(b_2<PagedMediaResponse> call,
                        y_2<PagedMediaResponse> response) {
        if (response.a.q) {
            final PagedMediaResponse body = response.b;
            // A null response.b ends in a NullPointerException at getData.
            callback.a(body.getData());
        }
    }

    /**
     * Left empty, so a failed call gives callback no result.
     */
    @Override
    public final void a(b_2<PagedMediaResponse> call, Throwable t) {

    }
}
