/*
 * Completes a keyed page load. When response.a.q is true, b sends the Media list and an adjacent
 * key to the a6.d0_2 callback. a ignores failures, so a failed load never reaches callback.a.
 */
package media.paging;

import app.paging2.PagedMediaResponse;
import com.seldelio.plus.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

 public final class RefreshPageCallback  implements uy.d_2<PagedMediaResponse> {


        public final a6.d0_2 callback;
        public final a6.c0_2.d_2 params ;
        /**
         * The params are the first argument and the callback the second, which is the reverse of
         * the order in which the fields are declared.
         */
        public RefreshPageCallback(a6.c0_2.d_2  p,a6.d0_2  p2 ) {

            this.callback = p2;
            this.params = p ;
        }

        @Override
        public final void a(@NotNull uy.b_2<PagedMediaResponse> call, @NotNull Throwable t) {

            // Failures are ignored.
        }

        @Override
        public final void b(@NotNull uy.b_2<PagedMediaResponse> call, @NotNull uy.y_2<PagedMediaResponse> response) {

            if (response.a.q) {
                List<Media> items = response.b.getData();
                // The key is a6.r_2.c applied to params.a and 1. A params.a that is not an Integer
                // throws ClassCastException before the callback runs.
                Integer adjacentKey = a6.r_2.c((Integer) params.a, 1);
                callback.a(adjacentKey, items);
            }
        }


    }
