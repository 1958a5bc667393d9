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

import pagination.KeyedPageSource;
import pagination.PageCallback;

public final class PopularNextPageCallback implements ApiCallback<PagedMediaResponse> {
    public final PageCallback key;

    public final KeyedPageSource.PageParams callback;

    /**
     * The field callback holds the page params and the field key holds the PageCallback.
     */
    public PopularNextPageCallback(KeyedPageSource.PageParams callback, PageCallback key) {
        this.key = key;
        this.callback = callback;
    }


    @Override
    public void onResponse(ApiCall<PagedMediaResponse> call, ApiResponse<PagedMediaResponse> response) {
        if (response.raw.successful) {
            PagedMediaResponse data = response.body;

            List<Media> mediaList = data.getMediaList();

            // The params key is cast to Integer, so the params must carry an Integer key.
            Integer nextKey = pagination.PageKeys.offset((Integer) callback.key, 1);

            key.onResult(nextKey, mediaList);
        }
    }


    @Override
    public void onFailure(ApiCall<PagedMediaResponse> call, Throwable t) {

    }
}
