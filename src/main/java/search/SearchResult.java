package search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.seldelio.plus.data.local.entity.Media;

import java.util.List;

/** The answer to a search (GET search/{query}/{code}): the titles that match. */
public final class SearchResult {
    @SerializedName("search")
    @Expose
    private List<Media> search;

    public List<Media> getSearch() {
        return search;
    }
}
