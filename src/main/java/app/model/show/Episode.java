/*
 * Holds one episode as decoded from JSON by Gson, each field filled from the key named in its
 * SerializedName annotation and marked Expose for Gson setups that only handle annotated fields.
 * Besides the episode's own metadata it carries its playable sources in videos and its
 * downloadable ones in downloads, both as StreamSource lists, plus subtitle tracks. The same type
 * also nests Episode lists under the episodes and data keys, so one decoded object can serve as a
 * container for a group of episodes. stillPath and voteAverage are the only fields with setters;
 * everything else is read-only after decoding.
 */
package app.model.show;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import subtitles.SubtitleTrack;

public final class Episode {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("tmdb_id")
    @Expose
    private Integer tmdbId;
    @SerializedName("season_id")
    @Expose
    private String seasonId;
    @SerializedName("anime_season_id")
    @Expose
    private String animeSeasonId;
    /**
     * Episode number, vote figures, views and dates are kept as the raw JSON strings, so any
     * arithmetic on them needs parsing first.
     */
    @SerializedName("episode_number")
    @Expose
    private String episodeNumber;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("overview")
    @Expose
    private String overview;
    @SerializedName("still_path")
    @Expose
    private String stillPath;
    @SerializedName("vote_average")
    @Expose
    private String voteAverage;
    @SerializedName("vote_count")
    @Expose
    private String voteCount;
    @SerializedName("views")
    @Expose
    private String views;
    @SerializedName("air_date")
    @Expose
    private String airDate;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    /**
     * Boxed Integer, so it stays null when the key is absent from the JSON, unlike the int flags
     * below.
     */
    @SerializedName("skiprecap_start_in")
    @Expose
    private Integer skiprecapStartIn;
    @SerializedName("hasrecap")
    @Expose
    private Integer hasrecap;
    /**
     * Primitive int flags: a missing key leaves them at 0, so callers cannot tell an absent key
     * from an explicit 0.
     */
    @SerializedName("free")
    @Expose
    private int free;
    @SerializedName("hls")
    @Expose
    private int hls;
    @SerializedName("enable_stream")
    @Expose
    private int enableStream;
    @SerializedName("enable_media_download")
    @Expose
    private int enableMediaDownload;

    @SerializedName("enable_ads_unlock")
    @Expose
    private int enableAdsUnlock;

    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("downloads")
    @Expose
    private List<StreamSource> downloads;
    @SerializedName("videos")
    @Expose
    private List<StreamSource> videos;
    /**
     * Decoded from the key "substitles" exactly as written; Gson matches keys literally, so
     * changing this string loses the tracks unless the JSON key changes too.
     */
    @SerializedName("substitles")
    @Expose
    private List<SubtitleTrack> subtitles;
    /**
     * Self-nesting lists: episodes and data hold further Episode objects, and each of those may
     * carry nested lists of its own.
     */
    @SerializedName("episodes")
    @Expose
    private List<Episode> episodes;
    @SerializedName("data")
    @Expose
    private List<Episode> data;

    public final List<StreamSource> getDownloads() {
        return downloads;
    }

    public final int getEnableAdsUnlock() {
        return enableAdsUnlock;
    }

    public final int getEnableMediaDownload() {
        return enableMediaDownload;
    }

    public final int getEnableStream() {
        return enableStream;
    }

    public final String getEpisodeNumber() {
        return episodeNumber;
    }

    public final List<Episode> getData() {
        return data;
    }

    public final Integer getHasrecap() {
        return hasrecap;
    }

    public final int getHls() {
        return hls;
    }

    public final Integer getId() {
        return id;
    }

    public final String getLink() {
        return link;
    }

    public final String getName() {
        return name;
    }

    public final String getOverview() {
        return overview;
    }

    public final String getSeasonId() {
        return seasonId;
    }

    public final Integer getSkiprecapStartIn() {
        return skiprecapStartIn;
    }

    public final String getStillPath() {
        return stillPath;
    }

    public final Integer getTmdbId() {
        return tmdbId;
    }

    /**
     * This is the list StreamPickerListener indexes by the tapped dialog position when a stream is
     * picked.
     */
    public final List<StreamSource> getVideos() {
        return videos;
    }

    public final String getVoteAverage() {
        return voteAverage;
    }

    public final String getAnimeSeasonId() {
        return animeSeasonId;
    }

    /**
     * One of only two setters, letting a caller overwrite a decoded value in place.
     */
    public final void setStillPath(String stillPath) {
        this.stillPath = stillPath;
    }

    public final void setVoteAverage(String voteAverage) {
        this.voteAverage = voteAverage;
    }

    // Added for the episode paging callbacks (app/media/paging4/Items*Callback), which read the
    // page's episodes.
    public final List<Episode> getEpisodes() {
        return episodes;
    }
}
