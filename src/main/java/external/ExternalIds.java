/*
 * Gson maps each JSON key named in SerializedName onto the private field below it, and a key
 * missing from the reply leaves that field null.
 */
package external;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A show's ids on other sites (GET tv/{id}/external_ids). */
public final class ExternalIds {
    @SerializedName("imdb_id")
    @Expose
    private String imdbId;
    @SerializedName("facebook_id")
    @Expose
    private String facebookId;
    @SerializedName("instagram_id")
    @Expose
    private String instagramId;
    @SerializedName("twitter_id")
    @Expose
    private String twitterId;
}
