package streams;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model in which only url is exposed through a getter.
 */
public final class StreamItem {
    @SerializedName("url")
    @Expose
    public String url;
    /** A playlist entry's name and picture (the playlist screen's rows). */
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("image")
    @Expose
    public String image;
    @SerializedName("file")
    @Expose
    private String file;

    public final String getUrl() {
        return this.url;
    }
}
