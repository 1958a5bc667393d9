/*
 * Models one page of a paginated JSON response decoded by Gson: paging figures such as
 * current_page, last_page, per_page and total sit beside the page's items, which are held under
 * data as LatestEpisodes. Only getData is exposed, so the paging fields are decoded but cannot be
 * read through this class.
 */
package app.model.show;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.data.model.episode.LatestEpisodes;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class PagedResponse {

    @SerializedName("current_page")
    @Expose
    private Integer currentPage;
    @SerializedName("data")
    @Expose
    private List<LatestEpisodes> data = null;
    @SerializedName("first_page_url")
    @Expose
    private String firstPageUrl;
    @SerializedName("from")
    @Expose
    private Integer from;
    @SerializedName("last_page")
    @Expose
    private Integer lastPage;
    @SerializedName("last_page_url")
    @Expose
    private String lastPageUrl;
    /**
     * next_page_url and prev_page_url are typed Object, so Gson stores whatever JSON value arrives
     * there, such as a string or null, without converting it to one fixed type.
     */
    @SerializedName("next_page_url")
    @Expose
    private Object nextPageUrl;
    @SerializedName("path")
    @Expose
    private String path;
    @SerializedName("per_page")
    @Expose
    private Integer perPage;
    @SerializedName("prev_page_url")
    @Expose
    private Object prevPageUrl;
    @SerializedName("to")
    @Expose
    private Integer to;
    @SerializedName("total")
    @Expose
    private Integer total;
    @SerializedName("genres")
    @Expose
    private List<Media> genres = null;

    public final List<LatestEpisodes> getData() {
        return data;
    }
}
