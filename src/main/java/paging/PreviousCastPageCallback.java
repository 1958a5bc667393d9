package paging;

import a6.c0_2;
import a6.d0_2;

import com.applovin.impl.fv_2;
import com.seldelio.plus.data.model.credits.Cast;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import uy.y_2;

/**
 * Handles a backward load for the page number held in params.a. The key passed on with the data is
 * derived from that number.
 */
public final class PreviousCastPageCallback implements uy.d_2<Cast> {
    public final d0_2 callback;
    public final c0_2.d_2 params;

    public PreviousCastPageCallback(c0_2.d_2 params, d0_2 callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void b(@NotNull uy.b_2<Cast> call, @NotNull y_2<Cast> response) {
        // Only when response.a.q holds does callback.a run for this page.
        if (response.a.q) {
            Cast pagedMediaResponse = response.b;
            Integer key;
            //Si nous sommes à la première page, la clé est null (pour dire qu'il n'y a pas de page précédente)
            if ((Integer) params.a > 1) key = fv_2.d((Integer) params.a, 1);
            else key = null;
            List<Cast> data = pagedMediaResponse.getCasts();
            callback.a(key, data);
        }
    }


    @Override
    public void a(@NotNull uy.b_2<Cast> call, @NotNull Throwable t) {
    }
}
