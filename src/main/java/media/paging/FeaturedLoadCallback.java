/*
 * Passes a page of Media from a PagedMediaResponse on to the wrapped a6.e0_2 callback. b hands
 * response.b.getData() to callback.a only when response.a.q is true, and a drops every failure. As
 * a result, the callback is never told when a load fails or when response.a.q is false.
 */
package media.paging;

import app.paging2.PagedMediaResponse;
import com.seldelio.plus.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

 public final class FeaturedLoadCallback implements uy.d_2<PagedMediaResponse> {
        /**
         * Receives the item list. It is set once in the constructor and never replaced.
         */
        public final  a6.e0_2 callback;

        public FeaturedLoadCallback(a6.e0_2  e) {
            this.callback = e;
        }
        @Override
        public final void a(@NotNull uy.b_2<PagedMediaResponse> call, @NotNull Throwable t) {

            // Failures are ignored.

        }

        @Override
        public final void b(@NotNull uy.b_2<PagedMediaResponse> call, @NotNull uy.y_2<PagedMediaResponse> response) {

            if (response.a.q) {
                List<Media> items = response.b.getData();
                callback.a(items);
            }


        }

}
