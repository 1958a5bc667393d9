/*
 * Receives the response for the first page of media and forwards the page's media list to the
 * stored InitialCallback.
 */
package app.media.paging;

import app.paging2.PagedMediaResponse;

import com.seldelio.plus.data.local.entity.Media;

import java.util.List;

import net.ApiCall;
import net.ApiCallback;
import net.ApiResponse;

import org.jetbrains.annotations.NotNull;

import pagination.InitialCallback;

public final class MediaLoadListCallback implements ApiCallback<PagedMediaResponse> {

    public final InitialCallback listener;

    public MediaLoadListCallback(InitialCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(@NotNull ApiCall<PagedMediaResponse> call, @NotNull ApiResponse<PagedMediaResponse> response) {
        // Only a successful raw response is read; an unsuccessful one, like a failure, leaves
        // onResult uncalled.
        if (response.raw.successful) {
            PagedMediaResponse data = response.body;

            List<Media> mediaList = data.getMediaList();

            listener.onResult(mediaList);
        }
    }


    @Override
    public void onFailure(@NotNull ApiCall<PagedMediaResponse> call, @NotNull Throwable t) {

    }
}
