package streams;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model in which only url is exposed through a getter.
 */
public final class StreamItem {
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("file")
    @Expose
    private String file;

    public final String getUrl() {
        return this.url;
    }
}
