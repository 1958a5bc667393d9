/*
 * Gson maps a JSON credits record onto these fields through @SerializedName, and callers read the
 * social IDs and the cast list through getters. Only the three social ID fields carry @Expose.
 */
package credits;

import com.seldelio.plus.data.model.credits.Cast;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CreditsInfo {
    @SerializedName(value="facebook_id")
    @Expose
    private String facebookId;
    @SerializedName(value="twitter_id")
    @Expose
    private String twitterId;
    @SerializedName(value="instagram_id")
    @Expose
    private String instagramId;
    @SerializedName(value="id")
    private Integer id;
    @SerializedName(value="cast")
    private List<Cast> cast;
    @SerializedName(value="crew")
    private List<Cast> crew;

    public final List<Cast> getCast() {
        return this.cast;
    }

    public final String getFacebookId() {
        return this.facebookId;
    }

    public final String getInstagramId() {
        return this.instagramId;
    }

    public final String getTwitterId() {
        return this.twitterId;
    }
}
