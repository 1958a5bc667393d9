package paging;

import a6.e0_2;

import com.seldelio.plus.data.model.credits.Cast;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import uy.y_2;

/**
 * Handles the first page of cast results. The list from getCasts() reaches callback.a only when
 * response.a.q holds; otherwise the callback is never called.
 */
public final class CastInitialLoadCallback implements uy.d_2<Cast> {
    public final e0_2 callback;

    public CastInitialLoadCallback(e0_2 callback) {
        this.callback = callback;
    }

    @Override
    public void b(@NotNull uy.b_2<Cast> call, @NotNull y_2<Cast> response) {
        if (response.a.q) {
            Cast pagedMediaResponse = response.b;
            // obtient la liste de la réponse et la passe à la callback
            List<Cast> data = pagedMediaResponse.getCasts();
            this.callback.a(data);
        }
    }
    @Override
    public void a(@NotNull uy.b_2<Cast> call, @NotNull Throwable t) {
    }
}
