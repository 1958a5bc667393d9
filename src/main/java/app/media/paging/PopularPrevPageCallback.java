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

import pagination.KeyedPageSource;
import pagination.PageCallback;

public final class PopularPrevPageCallback implements ApiCallback<PagedMediaResponse> {
    public final KeyedPageSource.PageParams callback;

    public final PageCallback key;

    /**
     * The field callback holds the page params, while key holds the PageCallback.
     */
    public PopularPrevPageCallback(KeyedPageSource.PageParams callback, PageCallback key) {
        this.callback = callback;
        this.key = key;
    }


    @Override
    public void onResponse(ApiCall<PagedMediaResponse> call, ApiResponse<PagedMediaResponse> response) {
        if (response.raw.successful) {
            PagedMediaResponse data = response.body;

            List<Media> mediaList = data.getMediaList();

            // A requested key of 1 or lower gives a null previous key, so no earlier page is
            // offered; key 5 gives fv_2.d(5, 1).
            Integer prevKey = ((Integer) callback.key > 1) ? fv_2.d((Integer) callback.key, 1) : null;

            key.onResult(prevKey, mediaList);
        }

    }


    @Override
    public void onFailure(ApiCall<PagedMediaResponse> call, Throwable t) {

    }
}
