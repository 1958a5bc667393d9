/*
 * Receives a PagedMediaResponse through b and, when response.a.q is true, forwards its media list
 * to callback.a with a key that r_2.c builds from params.a and 1. The method a takes a Throwable
 * and does nothing with it.
 */
package paging;

import a6.c0_2;
import a6.d0_2;
import a6.r_2;

import com.seldelio.plus.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.paging2.PagedMediaResponse;
import uy.y_2;

public final class NextMediaPageCallback implements uy.d_2<PagedMediaResponse> {
    public final d0_2 callback;
    public final c0_2.d_2 params;

    public NextMediaPageCallback(c0_2.d_2 params, d0_2 callback) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void b(@NotNull uy.b_2<PagedMediaResponse> call, @NotNull y_2<PagedMediaResponse> response) {
        if (response.a.q) {
            PagedMediaResponse pagedMediaResponse = response.b;
            List<Media> data = pagedMediaResponse.getData();
            Integer key;
            // params.a is cast to Integer, so a key of any other type throws ClassCastException
            // here.
            key = r_2.c((Integer) params.a, 1);
            callback.a(key, data);
        }
    }

    @Override
    public void a(@NotNull uy.b_2<PagedMediaResponse> call, @NotNull Throwable t) {
    }
}
