package media.paging;

import app.paging2.PagedMediaResponse;
import com.seldelio.plus.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Unlike PreviousPageCallback, the adjacent key here comes from a6.r_2.c with no key check.
 */
public final class NextPageCallback  implements uy.d_2<PagedMediaResponse> {
    public final a6.c0_2.d_2 params;
    public final a6.d0_2 callback;
    /** A failed load is asked for once more, not again and again while the server is down. */
    private boolean retried;
    public NextPageCallback(a6.c0_2.d_2 params, a6.d0_2 callback) {

        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void a(@NotNull uy.b_2<PagedMediaResponse> call, @NotNull Throwable t) {
        // A failed load is asked for once more (m is enqueue).
        if (!retried) {
            retried = true;
            call.clone().m(this);
        }
    }

    @Override
    public final void b(@NotNull uy.b_2<PagedMediaResponse> call, @NotNull uy.y_2<PagedMediaResponse> response) {
        // callback.a is reached only when response.a.q is true. A false flag leaves the load with
        // no result.
        if (response.a.q) {
            List<Media> items = response.b.getData();
            Integer adjacentKey =  a6.r_2.c((Integer) this.params.a, 1);

            callback.a(adjacentKey, items);
        }
    }


}
