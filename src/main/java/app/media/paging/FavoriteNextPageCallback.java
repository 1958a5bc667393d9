/*
 * Handles the response for a page loaded forward: on success it passes the page's media list, with
 * a next key derived from the requested key, to the stored PageCallback.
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

public final class FavoriteNextPageCallback implements ApiCallback<PagedMediaResponse> {
    public final PageCallback key;

    public final KeyedPageSource.PageParams callback;

    /**
     * The first argument is the page params and is stored in the field named callback; the second,
     * the PageCallback, is stored in the field named key.
     */
    public FavoriteNextPageCallback(KeyedPageSource.PageParams key, PageCallback callback) {
        this.key = callback;
        this.callback = key;
    }


    @Override
    public void onResponse(@NotNull ApiCall<PagedMediaResponse> call, @NotNull ApiResponse<PagedMediaResponse> response) {
        if (response.raw.successful) {
            PagedMediaResponse data = response.body;

            List<Media> mediaList = data.getMediaList();

            // The requested key is cast to Integer, so the params must carry an Integer key.
            Integer nextKey = pagination.PageKeys.offset((Integer) callback.key, 1);

            key.onResult(nextKey, mediaList);
        }
    }


    @Override
    public void onFailure(@NotNull ApiCall<PagedMediaResponse> call, @NotNull Throwable t) {

    }
}
