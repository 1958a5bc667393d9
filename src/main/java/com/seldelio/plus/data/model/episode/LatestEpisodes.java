package com.seldelio.plus.data.model.episode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.model.show.StreamSource;

/**
 * One entry of the "latest episodes" rows: an episode of a serie or anime with the serie's name
 * and poster, so that it can be played without loading the serie first. The row hands it on to
 * the episode screen under "movie".
 */
public class LatestEpisodes implements java.io.Serializable {

    @SerializedName("id")
    @Expose
    private Integer id;
    /** Id of the serie or anime. */
    @SerializedName("show_id")
    @Expose
    private Integer showId;
    @SerializedName("episode_id")
    @Expose
    private Integer episodeId;
    /** Serie or anime name. */
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("episode_name")
    @Expose
    private String episodeName;
    @SerializedName("season_number")
    @Expose
    private String seasonNumber;
    @SerializedName("episode_number")
    @Expose
    private String episodeNumber;
    @SerializedName("overview")
    @Expose
    private String overview;
    @SerializedName("poster_path")
    @Expose
    private String posterPath;
    @SerializedName("still_path")
    @Expose
    private String stillPath;
    /** "serie" or "anime". */
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("imdb_external_id")
    @Expose
    private String imdbId;
    @SerializedName("vote_average")
    @Expose
    private float voteAverage;
    /** 1 = premium only (the key is spelled so by the server). */
    @SerializedName("premuim")
    @Expose
    private Integer premium;
    @SerializedName("enable_stream")
    @Expose
    private int enableStream;
    /** Position in seconds where the user stopped, 0 for none. */
    @SerializedName("stop_time")
    @Expose
    private int stopTime;
    /** The first video's link, server name and request headers. */
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("server")
    @Expose
    private String server;
    @SerializedName("header")
    @Expose
    private String header;
    @SerializedName("useragent")
    @Expose
    private String userAgent;
    /** "1" = the link is a web page to embed. */
    @SerializedName("embed")
    @Expose
    private String embed;
    @SerializedName("hls")
    @Expose
    private int hls;
    /** Host name of the video, which the player shows and keeps with the history. */
    @SerializedName("stream_host")
    @Expose
    private String streamHost;
    /** 1 = the episode has subtitles. */
    @SerializedName("has_subtitles")
    @Expose
    private int supportsSubtitles;
    @SerializedName("videos")
    @Expose
    private List<StreamSource> videos;

    public Integer getId() {
        return id;
    }

    public Integer getShowId() {
        return showId;
    }

    public Integer getEpisodeId() {
        return episodeId;
    }

    public String getName() {
        return name;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    /** Same value as getEpisodeName. */
    public String getEpisodeTitle() {
        return episodeName;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public String getEpisodeNumber() {
        return episodeNumber;
    }

    public String getDescription() {
        return overview;
    }

    public String getPosterPath() {
        return posterPath;
    }

    /** The episode's still. */
    public String getImageUrl() {
        return stillPath;
    }

    public String getType() {
        return type;
    }

    public String getImdbId() {
        return imdbId;
    }

    public float getRating() {
        return voteAverage;
    }

    public Integer getPremium() {
        return premium;
    }

    public int getEnableStream() {
        return enableStream;
    }

    public int getStopTime() {
        return stopTime;
    }

    public String getLink() {
        return link;
    }

    /** Same value as getLink. */
    public String getEpisodeLink() {
        return link;
    }

    public String getServer() {
        return server;
    }

    public String getHeader() {
        return header;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getEmbed() {
        return embed;
    }

    public int getHls() {
        return hls;
    }

    public String getStreamHost() {
        return streamHost;
    }

    public int getSupportsSubtitles() {
        return supportsSubtitles;
    }

    public List<StreamSource> getVideos() {
        return videos;
    }
}
