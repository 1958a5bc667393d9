/*
 * Holds one featured slide parsed by Gson; type tells what kind of title the slide opens and
 * mediaId which one, while id names the slide itself.
 */
package com.seldelio.plus.data.model.featureds;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** One slide of the featured row on the home screen; mediaId is the movie, serie, anime or stream it opens. */
public class Featured {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("poster_path")
    @Expose
    private String posterPath;
    @SerializedName("backdrop_path")
    @Expose
    private String backdropPath;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Boxed, so a slide without media_id parses to null rather than 0.
     */
    @SerializedName("media_id")
    @Expose
    private Integer mediaId;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getType() {
        return type;
    }

    public Integer getMediaId() {
        return mediaId;
    }

    /**
     * getItemId, getFeaturedId and getStreamId each return mediaId unchanged, so callers reach the
     * same id whatever kind of title the slide opens.
     */
    public Integer getItemId() {
        return mediaId;
    }

    public Integer getFeaturedId() {
        return mediaId;
    }

    public Integer getStreamId() {
        return mediaId;
    }
}
