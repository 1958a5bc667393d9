/*
 * Returns one keyed page to an a6.d0_2 callback. When response.a.q is true, b passes a key derived
 * from params.a together with the page's Media list. Failures reach a and are discarded, so the
 * callback hears nothing on an error.
 */
package media.paging;

import app.paging2.PagedMediaResponse;
import com.seldelio.plus.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ReloadPageCallback implements uy.d_2<PagedMediaResponse> {

        public final a6.d0_2 callback;
        public final a6.c0_2.d_2 params;
        public ReloadPageCallback(a6.c0_2.d_2 params, a6.d0_2 callback) {
            this.callback = callback;
            this.params = params;
        }

        @Override
        public final void a(@NotNull uy.b_2<PagedMediaResponse> call, @NotNull Throwable t) {

            // Failures are ignored.
        }

        @Override
        public final void b(@NotNull uy.b_2<PagedMediaResponse> call, @NotNull uy.y_2<PagedMediaResponse> response) {

            if (response.a.q) {
                List<Media> items = response.b.getData();
                // The key comes from a6.r_2.c with params.a and 1, and params.a must hold an
                // Integer or the cast throws ClassCastException.
                Integer adjacentKey = a6.r_2.c((Integer) this.params.a, 1);
                callback.a(adjacentKey, items);
            }
        }

}
