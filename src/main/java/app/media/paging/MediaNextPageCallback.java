/*
 * Handles the response for a page loaded forward: on success it passes the media list, with a next
 * key derived from the requested key, to the stored PageCallback.
 */
package app.media.paging;

import app.paging2.PagedMediaResponse;

import com.seldelio.plus.data.local.entity.Media;

import java.util.List;

import net.ApiCall;
import net.ApiCallback;
import net.ApiResponse;

import org.jetbrains.annotations.NotNull;

import pagination.KeyedPageSource;
import pagination.PageCallback;

public final class MediaNextPageCallback implements ApiCallback<PagedMediaResponse> {

    public final PageCallback callback;

    public final KeyedPageSource.PageParams key;

    /**
     * The field key holds the page params and the field callback holds the PageCallback.
     */
    public MediaNextPageCallback(KeyedPageSource.PageParams key, PageCallback callback) {
        this.callback = callback;
        this.key = key;
    }


    @Override
    public void onResponse(@NotNull ApiCall<PagedMediaResponse> call, @NotNull ApiResponse<PagedMediaResponse> response) {
        if (response.raw.successful) {
            PagedMediaResponse data = response.body;

            List<Media> mediaList = data.getMediaList();

            // The params key is cast to Integer, so the params must carry an Integer page key.
            Integer nextKey = pagination.PageKeys.offset((Integer) key.key, 1);

            callback.onResult(nextKey, mediaList);
        }
    }


    @Override
    public void onFailure(@NotNull ApiCall<PagedMediaResponse> call, @NotNull Throwable t) {

    }
}
