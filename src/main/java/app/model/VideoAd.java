/*
 * Holds one video ad as Gson reads it from JSON, each field mapped by its SerializedName key, with
 * plain getters and setters for the link, click-through URL, custom VAST flag and duration.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Simple POJO class to handle the VideoAd
 */
public final class VideoAd {
    @SerializedName("id")
    private int adId;
    @SerializedName("clickThroughUrl")
    private String clickThroughUrl;
    @SerializedName("link")
    private String link;
    /**
     * customVast is stored as an int, so callers compare numbers rather than booleans.
     */
    @SerializedName("customVast")
    private int customVastFlag;
    /**
     * The duration stays the raw JSON string; nothing here parses it.
     */
    @SerializedName("duration")
    private String duration;

    public String getClickThroughUrl() {
        return clickThroughUrl;
    }

    public int getCustomVastFlag() {
        return customVastFlag;
    }

    public String getDuration() {
        return duration;
    }

    public String getLink() {
        return link;
    }

    public void setClickThroughUrl(String url) {
        this.clickThroughUrl = url;
    }

    public void setCustomVastFlag(int flag) {
        this.customVastFlag = flag;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
