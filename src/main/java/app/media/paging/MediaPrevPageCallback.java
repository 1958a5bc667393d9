/*
 * Handles the response for a page loaded backward: on success it passes the media list and a
 * previous key to the stored PageCallback.
 */
package app.media.paging;

import app.paging2.PagedMediaResponse;

import com.applovin.impl.fv_2;
import com.seldelio.plus.data.local.entity.Media;

import java.util.List;

import net.ApiCall;
import net.ApiCallback;
import net.ApiResponse;

import org.jetbrains.annotations.NotNull;

import pagination.KeyedPageSource;
import pagination.PageCallback;

public final class MediaPrevPageCallback implements ApiCallback<PagedMediaResponse> {

    public final KeyedPageSource.PageParams key;

    public final PageCallback callback;

    /**
     * The page params go to the field key and the PageCallback to the field callback.
     */
    public MediaPrevPageCallback(KeyedPageSource.PageParams key, PageCallback callback) {
        this.key = key;
        this.callback = callback;
    }


    @Override
    public void onResponse(@NotNull ApiCall<PagedMediaResponse> call, @NotNull ApiResponse<PagedMediaResponse> response) {
        if (response.raw.successful) {
            PagedMediaResponse data = response.body;

            List<Media> mediaList = data.getMediaList();

            // For a requested key of 1 or lower the previous key is null, so no earlier page is
            // offered; key 2 yields fv_2.d(2, 1).
            Integer prevKey = ((Integer) key.key > 1) ? fv_2.d((Integer) key.key, 1) : null;

            callback.onResult(prevKey, mediaList);
        }
    }


    @Override
    public void onFailure(@NotNull ApiCall<PagedMediaResponse> call, @NotNull Throwable t) {

    }
}
