package subtitles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One subtitle file of a title. The same class is imported as subtitle.SubtitleTrack and
 * app.media.subtitles.SubtitleTrack in the first commit: this one is built.
 */
public class SubtitleTrack implements java.io.Serializable {

    @SerializedName("lang")
    @Expose
    private String language;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("link")
    @Expose
    private String url;
    /** "srt" or "vtt". */
    @SerializedName("format")
    @Expose
    private String format;
    @SerializedName("type")
    @Expose
    private int type;
    /** 1 = the link is a zip holding the file. */
    @SerializedName("zip")
    @Expose
    private int zip;

    public String getLanguage() {
        return language;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    /** Same value as getUrl. */
    public String getDownloadUrl() {
        return url;
    }

    public String getFormat() {
        return format;
    }

    public int getType() {
        return type;
    }

    public int getZip() {
        return zip;
    }
}
