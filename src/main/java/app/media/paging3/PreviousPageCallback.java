package app.media.paging3;

import a6.c0_2;
import a6.d0_2;

import app.paging2.PagedMediaResponse;

import com.applovin.impl.fv_2;
import com.seldelio.plus.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import uy.b_2;
import uy.d_2;
import uy.y_2;

/**
 * Handles the reply for a load keyed by loadParams.a. Failures are dropped without calling the
 * callback.
 */
public final class PreviousPageCallback implements d_2<PagedMediaResponse> {

    public final c0_2.d_2 loadParams;
    public final d0_2 callback;

    public PreviousPageCallback(c0_2.d_2 params, d0_2 loadCallback) {
        this.loadParams = params;
        this.callback = loadCallback;
    }

    @Override
    public final void a(@NotNull b_2<PagedMediaResponse> call, @NotNull Throwable error) {
        // no-op
    }

    @Override
    public final void b(@NotNull b_2<PagedMediaResponse> call, @NotNull y_2<PagedMediaResponse> response) {
        if (response.a.q) {
            // Key 1 or lower gives a null before-key. Key 3 gives fv_2.d(3, 1). The list is passed
            // either way.
            int key = ((Integer) this.loadParams.a).intValue();
            Integer before = key > 1 ? fv_2.d((Integer) this.loadParams.a, 1) : null;
            List<Media> list = response.b.getData();
            this.callback.a(before, list);
        }
    }
}
