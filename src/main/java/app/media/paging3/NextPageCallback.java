package app.media.paging3;

import a6.c0_2;
import a6.d0_2;
import a6.r_2;

import app.paging2.PagedMediaResponse;

import com.seldelio.plus.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import uy.b_2;
import uy.d_2;
import uy.y_2;

/**
 * Handles the reply for a load keyed by loadParams.a. Failures never reach the callback.
 */
public final class NextPageCallback implements d_2<PagedMediaResponse> {

    public final c0_2.d_2 loadParams;
    public final d0_2 callback;

    public NextPageCallback(c0_2.d_2 params, d0_2 loadCallback) {
        this.callback = loadCallback;
        this.loadParams = params;
    }

    @Override
    public final void a(@NotNull b_2<PagedMediaResponse> call, @NotNull Throwable error) {
        // no-op
    }

    @Override
    public final void b(@NotNull b_2<PagedMediaResponse> call, @NotNull y_2<PagedMediaResponse> response) {
        if (response.a.q) {
            List<Media> list = response.b.getData();
            // The next key is always built from the requested key, even for an empty list. For
            // example, key 2 gives r_2.c(2, 1).
            Integer next = r_2.c((Integer) this.loadParams.a, 1);
            this.callback.a(next, list);
        }
    }
}
