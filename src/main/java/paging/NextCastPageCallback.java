package paging;

import a6.c0_2;
import a6.d0_2;
import a6.r_2;

import com.seldelio.plus.data.model.credits.Cast;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import uy.y_2;

/**
 * Handles a forward load. The next key is derived from params.a and 1, and no upper page limit is
 * checked here.
 */
public final class NextCastPageCallback implements uy.d_2<Cast> {
    public final d0_2 callback;
    public final c0_2.d_2 params;

    public NextCastPageCallback(c0_2.d_2 params, d0_2 callback) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void b(@NotNull uy.b_2<Cast> call, @NotNull y_2<Cast> response) {
        // If response.a.q is false, callback.a is never called.
        if (response.a.q) {
            Cast pagedMediaResponse = response.b;
            List<Cast> data = pagedMediaResponse.getCasts();
            Integer key;
            key = r_2.c((Integer) params.a, 1);
            callback.a(key, data);
        }
    }

    @Override
    public void a(@NotNull uy.b_2<Cast> call, @NotNull Throwable t) {
    }
}
