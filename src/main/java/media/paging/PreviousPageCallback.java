/*
 * Delivers a page loaded for the page before the current one. When response.a.q is true, b passes
 * the Media list to the a6.d0_2 callback together with the key of the page before it, or null once
 * the first page is reached. Failures are dropped in a.
 */
package media.paging;

import app.paging2.PagedMediaResponse;
import com.applovin.impl.fv_2;
import com.seldelio.plus.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class PreviousPageCallback implements uy.d_2<PagedMediaResponse> {
    public final a6.c0_2.d_2 params;
    public final a6.d0_2 callback;

    public PreviousPageCallback(a6.c0_2.d_2 params, a6.d0_2 callback) {

        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void a(@NotNull uy.b_2<PagedMediaResponse> call, @NotNull Throwable t) {

        // Failures are ignored.
    }

    @Override
    public final void b(@NotNull uy.b_2<PagedMediaResponse> call, @NotNull uy.y_2<PagedMediaResponse> response) {

        if (response.a.q) {
            // For example, key 3 gives the adjacent key fv_2.d(3, 1), while key 1 or below gives
            // null. The key must be an Integer, or the cast throws ClassCastException.
            Object key = this.params.a;
            // No previous page exists before the first one.
            Integer adjacentKey = ((Integer) key).intValue() > 1 ? fv_2.d((Integer) key, 1) : null;
            List<Media> items = response.b.getData();
            callback.a(adjacentKey, items);
        }
    }

}
