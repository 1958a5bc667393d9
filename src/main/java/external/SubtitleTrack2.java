package external;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One result of the subtitle search by IMDb id or by episode (searchByImdbId, searchEpisode),
 * OpenSubtitles-style: the zip link is what the player downloads and unpacks.
 */
public class SubtitleTrack2 {
    @SerializedName("IDSubtitleFile")
    @Expose
    private String id;
    @SerializedName("SubDownloadLink")
    @Expose
    private String link;
    @SerializedName("LanguageName")
    @Expose
    private String name;
    @SerializedName("ZipDownloadLink")
    @Expose
    private String url;
    @SerializedName("SubFormat")
    @Expose
    private String format;
    /** "1" for a subtitle in one part. */
    @SerializedName("SubSumCD")
    @Expose
    private String status;
    @SerializedName("ISO639")
    @Expose
    private String language;

    public SubtitleTrack2(String id, String link, String name, String url) {
        this.id = id;
        this.link = link;
        this.name = name;
        this.url = url;
    }

    public String getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getFormat() {
        return format;
    }

    public String getStatus() {
        return status;
    }

    public String getLanguage() {
        return language;
    }
}
