/*
 * Describes one stream or download server for an episode as decoded from JSON: its link, any HTTP
 * header and user agent to send with it, int flags that choose how it is opened, DRM settings and
 * its own subtitle tracks. When the user picks a server, StreamPickerListener reads these values:
 * header and userAgent go into global settings, and embed and supportedHosts decide between an
 * embedded page, a resolver and a player. The class extends BaseObservable for data binding and is
 * Serializable, so it can be stored in an Intent or Bundle.
 */
package app.model.show;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import subtitles.SubtitleTrack;

public final class StreamSource extends BaseObservable implements java.io.Serializable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("overview")
    @Expose
    private String overview;
    @SerializedName("poster_path")
    @Expose
    private String posterPath;
    @SerializedName("backdrop_path")
    @Expose
    private String backdropPath;
    @SerializedName("episode_id")
    @Expose
    private String episodeId;
    @SerializedName("server")
    @Expose
    private String server;
    @SerializedName("header")
    @Expose
    private String header;
    @SerializedName("useragent")
    @Expose
    private String userAgent;
    @SerializedName("link")
    @Expose
    private String link;
    /**
     * StreamPickerListener compares embed and supported_hosts with 1; for every int flag here a
     * missing key decodes to 0.
     */
    @SerializedName("youtubelink")
    @Expose
    private int youtubeLink;
    @SerializedName("external")
    @Expose
    private int external;
    @SerializedName("supported_hosts")
    @Expose
    private int supportedHosts;
    @SerializedName("embed")
    @Expose
    private int embed;
    @SerializedName("lang")
    @Expose
    private String lang;
    @SerializedName("hd")
    @Expose
    private String hd;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("hls")
    @Expose
    private int hls;
    /**
     * The episode_stream key holds subtitle tracks, and getStreams returns this list.
     */
    @SerializedName("episode_stream")
    @Expose
    private List<SubtitleTrack> streams;
    @SerializedName("drm")
    @Expose
    private int drm;
    @SerializedName("drmlicenceuri")
    @Expose
    private String drmLicenceUri;
    @SerializedName("drmuuid")
    @Expose
    private String drmUuid;

    public final int getExternal() {
        return external;
    }

    public final String getHeader() {
        return header;
    }

    public final int getHls() {
        return hls;
    }

    public final String getLang() {
        return lang;
    }

    public final String getLink() {
        return link;
    }

    public final String getServer() {
        return server;
    }

    public final List<SubtitleTrack> getStreams() {
        return streams;
    }

    public final int getSupportedHosts() {
        return supportedHosts;
    }

    public final String getUserAgent() {
        return userAgent;
    }

    public final int getDrm() {
        return drm;
    }

    public final String getDrmLicenceUri() {
        return drmLicenceUri;
    }

    public final String getDrmUuid() {
        return drmUuid;
    }

    /**
     * Anything that turns this object into text shows the server name.
     */
    @NonNull
    @Override
    public final String toString() {
        return server;
    }

    public final int getEmbed() {
        return embed;
    }

    public final String getEpisodeId() {
        return episodeId;
    }
}
