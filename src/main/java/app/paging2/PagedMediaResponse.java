/*
 * Holds one page of a paged media listing as parsed by Gson. Each field maps to the JSON key named
 * in its SerializedName, and Expose marks it for a Gson instance that honors that annotation. Only
 * the media list and the total count have getters, so callers read just those two values.
 */
package app.paging2;

import com.seldelio.plus.data.local.entity.Media;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class PagedMediaResponse {
    @SerializedName("current_page")
    @Expose
    private Integer currentPage;
    @SerializedName("data")
    @Expose
    private List<Media> data = null;
    @SerializedName("genres")
    @Expose
    private List<Media> genres = null;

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

    /**
     * Returns the stored list itself, which stays null when the response has no data key.
     */
    public final List<Media> getData() {
        return this.data;
    }

    public final Integer getTotal() {
        return this.total;
    }
}
