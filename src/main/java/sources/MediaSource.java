package sources;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One video (or download) link of a movie or serie: the server it is on, the link and how to
 * play it. The same class is imported under several package names in the first commit
 * (media, app.sources, app.model.media...): this one is built.
 */
public class MediaSource {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("server")
    @Expose
    private String server;
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("lang")
    @Expose
    private String lang;
    /** Request headers the host wants, null or empty for none. */
    @SerializedName("header")
    @Expose
    private String header;
    @SerializedName("useragent")
    @Expose
    private String userAgent;
    /** 1 = the link is a web page to embed rather than a video. */
    @SerializedName("embed")
    @Expose
    private int embed;
    /** 1 = open the link in an outside app. */
    @SerializedName("external")
    @Expose
    private int external;
    /** 1 = the link needs resolving by the supported-hosts resolver before playing. */
    @SerializedName("supported_hosts")
    @Expose
    private int supportedHosts;
    @SerializedName("hls")
    @Expose
    private int hls;
    @SerializedName("drm")
    @Expose
    private int drm;
    @SerializedName("drmuuid")
    @Expose
    private String drmUuid;
    @SerializedName("drmlicenceuri")
    @Expose
    private String drmLicenceUri;

    public Integer getId() {
        return id;
    }

    public String getServer() {
        return server;
    }

    public String getLink() {
        return link;
    }

    /** Same value as getLink. */
    public String getUrl() {
        return link;
    }

    /** Same value as getLink. */
    public String getSourceUrl() {
        return link;
    }

    public String getLang() {
        return lang;
    }

    public String getHeader() {
        return header;
    }

    public String getUserAgent() {
        return userAgent;
    }

    /** 1 = the player picks the quality by itself. */
    @SerializedName("auto")
    @Expose
    private int autoMode;
    /** Referer header the host wants with the stream; null when it names none. */
    @SerializedName("referer")
    @Expose
    private String referer;
    /** 1 = screenshots of the playing stream are allowed. */
    @SerializedName("allow_screenshots")
    @Expose
    private int allowScreenshots;

    public int getAutoMode() {
        return autoMode;
    }

    public String getReferer() {
        return referer;
    }

    public int getAllowScreenshots() {
        return allowScreenshots;
    }

    public int getEmbed() {
        return embed;
    }

    public int getExternal() {
        return external;
    }

    public int getSupportedHosts() {
        return supportedHosts;
    }

    /** Same value as getSupportedHosts. */
    public int getResolvable() {
        return supportedHosts;
    }

    /** Same value as getSupportedHosts. */
    public int getResolveLink() {
        return supportedHosts;
    }

    public int getHls() {
        return hls;
    }

    public int getDrm() {
        return drm;
    }

    public String getDrmUuid() {
        return drmUuid;
    }

    public String getDrmLicenceUri() {
        return drmLicenceUri;
    }
}
