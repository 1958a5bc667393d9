package media.paging;

import app.paging2.PagedMediaResponse;
import com.seldelio.plus.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The key is kept in p and must be an Integer. The adjacent key comes from a6.r_2.c.
 */
public final class RetryPageCallback   implements uy.d_2<PagedMediaResponse> {


        public final a6.d0_2 callback;
        public final a6.c0_2.d_2 p;
        /** A failed load is asked for once more, not again and again while the server is down. */
        private boolean retried;
        public RetryPageCallback(a6.c0_2.d_2 params, a6.d0_2 callback) {
            this.callback = callback;
            this.p = params;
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

            // Only a true response.a.q passes items on. Otherwise the request ends with nothing
            // delivered.
            if (response.a.q) {
                List<Media> items = response.b.getData();
                Integer adjacentKey = a6.r_2.c((Integer)p.a, 1);
                callback.a(adjacentKey, items);
            }
        }

}
