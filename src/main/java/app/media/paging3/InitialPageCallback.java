package app.media.paging3;

import a6.e0_2;

import app.paging2.PagedMediaResponse;

import com.seldelio.plus.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import uy.b_2;
import uy.d_2;
import uy.y_2;

/**
 * Handles the reply to the first-page load. Failures are dropped, so the initial callback then
 * gets neither data nor an error.
 */
public final class InitialPageCallback implements d_2<PagedMediaResponse> {

    public final e0_2 callback;

    public InitialPageCallback(e0_2 initialCallback) {
        this.callback = initialCallback;
    }

    @Override
    public final void a(@NotNull b_2<PagedMediaResponse> call, @NotNull Throwable error) {
        // no-op
    }

    @Override
    public final void b(@NotNull b_2<PagedMediaResponse> call, @NotNull y_2<PagedMediaResponse> response) {
        // Data reaches the callback only when response.a.q is set. Otherwise nothing is passed on.
        if (response.a.q) {
            List<Media> list = response.b.getData();
            this.callback.a(list);
        }
    }
}
