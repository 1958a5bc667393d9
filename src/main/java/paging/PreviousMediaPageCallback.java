/*
 * Receives a PagedMediaResponse through b and, when response.a.q is true, passes its media list to
 * callback.a with a key derived from params.a. The method a leaves its Throwable unused and calls
 * nothing.
 */
package paging;

import a6.c0_2;
import a6.d0_2;

import com.applovin.impl.fv_2;
import com.seldelio.plus.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.paging2.PagedMediaResponse;
import uy.y_2;

public final class PreviousMediaPageCallback implements uy.d_2<PagedMediaResponse> {
    public final d0_2 callback;
    public final c0_2.d_2 params;

    public PreviousMediaPageCallback(c0_2.d_2 params, d0_2 callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void b(@NotNull uy.b_2<PagedMediaResponse> call, @NotNull y_2<PagedMediaResponse> response) {
        if (response.a.q) {
            PagedMediaResponse pagedMediaResponse = response.b;
            // With params.a of 3 the key is fv_2.d(3, 1), while with 1 or 0 the key stays null.
            // The Integer cast throws ClassCastException for any other key type.
            Integer key;
            //Si nous sommes à la première page, la clé est null (pour dire qu'il n'y a pas de page précédente)
            if ((Integer) params.a > 1) key = fv_2.d((Integer) params.a, 1);
            else key = null;
            List<Media> data = pagedMediaResponse.getData();
            // The key goes before the list here, the reverse of the list-first order onResult uses
            // elsewhere.
            callback.a(key, data);
        }
    }


    @Override
    public void a(@NotNull uy.b_2<PagedMediaResponse> call, @NotNull Throwable t) {
    }
}
