package paging;

import a6.e0_2;

import com.seldelio.plus.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.paging2.PagedMediaResponse;
import uy.y_2;
import xy.a_2;

/**
 * Handles the first filmography page. Only this callback writes totalPages, so the total changes
 * only on an initial load.
 */
public final class MediaInitialLoadCallback implements uy.d_2<PagedMediaResponse> {
    public final e0_2 callback;
    public final MediaPageDataSource dataSource;

    public MediaInitialLoadCallback(MediaPageDataSource dataSource, e0_2 callback) {
        this.dataSource = dataSource;
        this.callback = callback;
    }

    @Override
    public void b(@NotNull uy.b_2<PagedMediaResponse> call, @NotNull y_2<PagedMediaResponse> response) {
        if (response.a.q) {
            PagedMediaResponse pagedMediaResponse = response.b;
            a_2.a.f("TOTAL PAGES IS = %s", new Object[]{pagedMediaResponse.getTotal()});
            // obtient la liste des medias de la réponse et la passe à la callback
            List<Media> data = pagedMediaResponse.getData();
            this.callback.a(data);
            // Runs after the data is handed on. The total is stored as text, so a total of 12 is
            // posted as "12".
            dataSource.totalPages.postValue(String.valueOf(pagedMediaResponse.getTotal()));
        }
    }

    @Override
    public void a(@NotNull uy.b_2<PagedMediaResponse> call, @NotNull Throwable t) {
    }
}
