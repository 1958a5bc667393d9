package subtitle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One subtitle of a title or an episode, as the server lists it under "substitles". A zipped
 * track (zip 1) is downloaded as an archive and unpacked before use; its format names the file
 * inside ("srt", "vtt" or "ass").
 */
public class SubtitleTrack {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("lang")
    @Expose
    private String language;
    @SerializedName("link")
    @Expose
    private String url;
    /** 1 when the link is a zip archive. */
    @SerializedName("zip")
    @Expose
    private int zip;
    @SerializedName("type")
    @Expose
    private String format;

    public SubtitleTrack() {
    }

    public SubtitleTrack(String language, String url, int zip, String format) {
        this.language = language;
        this.url = url;
        this.zip = zip;
        this.format = format;
    }

    public int getId() {
        return id;
    }

    public String getLanguage() {
        return language;
    }

    public String getUrl() {
        return url;
    }

    public int getZip() {
        return zip;
    }

    public String getFormat() {
        return format;
    }
}
