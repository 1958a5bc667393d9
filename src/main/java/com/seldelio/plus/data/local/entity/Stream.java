/*
 * Room entity class for the "stream" table, laid out like Animes but opening with six columns that
 * its six-argument constructor fills: the id key plus stream_tmdb, posterpath_stream,
 * title_stream, backdrop_path_stream and link_stream. Every other private field is a column that
 * Room reaches through its plain getter and setter. contentLength, streamhls, resumeWindow and
 * resumePosition are public fields read and written directly. No accessor checks, copies or
 * changes a value.
 */
package com.seldelio.plus.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.seldelio.plus.data.model.certifications.Certification;
import com.seldelio.plus.data.model.credits.Cast;
import com.seldelio.plus.data.model.genres.Genre;

import java.util.List;

import comments.Comment;
import sections.MediaSection;
import sources.MediaSource;
import subtitles.SubtitleTrack;

/**
 * A live stream in the user's list (My List), kept on the device. The columns after the first
 * six are the ones every stored title shares.
 */
@Entity(tableName = "stream")
public class Stream {

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    private String id;

    /**
     * The column names of the first six fields differ from their field names and from Animes'
     * names for the same data. Queries must name these columns, and renaming one changes the
     * schema Room validates, which needs a migration.
     */
    @ColumnInfo(name = "stream_tmdb")
    private String tmdbId;

    @ColumnInfo(name = "posterpath_stream")
    private String posterPath;

    /**
     * The title is stored under title_stream. There is no plain title column here, and name,
     * further down, is a separate column.
     */
    @ColumnInfo(name = "title_stream")
    private String title;

    /**
     * Backdrop and link belong to the six constructor columns, so unlike Animes they do not appear
     * again among the later columns.
     */
    @ColumnInfo(name = "backdrop_path_stream")
    private String backdropPath;

    @ColumnInfo(name = "link_stream")
    private String link;

    /**
     * A nullable TEXT column, like every String field here. It reads back as null when it was
     * never set.
     */
    @ColumnInfo(name = "deviceId")
    private String deviceId;

    /**
     * Integer rather than int, so this column, hasrecap and hd can be NULL. Unboxing one into an
     * int without a null check throws NullPointerException.
     */
    @ColumnInfo(name = "skiprecapStartIn")
    private Integer skiprecapStartIn;

    @ColumnInfo(name = "hasrecap")
    private Integer hasrecap;

    @ColumnInfo(name = "imdbExternalId")
    private String imdbExternalId;

    @ColumnInfo(name = "subtitle")
    private String subtitle;

    @ColumnInfo(name = "type")
    private String type;

    /**
     * Set only through setName. The six-argument constructor leaves it null.
     */
    @ColumnInfo(name = "name")
    private String name;

    @ColumnInfo(name = "substype")
    private String substype;

    /**
     * Public field with no accessors. As a primitive long it is a NOT NULL INTEGER column that
     * reads 0 until written.
     */
    @ColumnInfo(name = "contentLength")
    public long contentLength;

    @ColumnInfo(name = "overview")
    private String overview;

    @ColumnInfo(name = "genreName")
    private String genreName;

    @ColumnInfo(name = "linkpreview")
    private String linkpreview;

    @ColumnInfo(name = "minicover")
    private String minicover;

    @ColumnInfo(name = "previewPath")
    private String previewPath;

    @ColumnInfo(name = "trailerUrl")
    private String trailerUrl;

    /**
     * Stored as REAL, while voteCount is TEXT. Counts must be parsed before they can be compared
     * or added.
     */
    @ColumnInfo(name = "voteAverage")
    private float voteAverage;

    @ColumnInfo(name = "voteCount")
    private String voteCount;

    /**
     * The primitive int columns from here down are NOT NULL and start at 0. Nothing in this class
     * limits them to 0 or 1.
     */
    @ColumnInfo(name = "live")
    private int live;

    /**
     * The column and its accessors keep the spelling premuim. Changing the column name changes the
     * schema.
     */
    @ColumnInfo(name = "premuim")
    private int premuim;

    @ColumnInfo(name = "enableStream")
    private int enableStream;

    @ColumnInfo(name = "enableAdsUnlock")
    private int enableAdsUnlock;

    @ColumnInfo(name = "enableDownload")
    private int enableDownload;

    @ColumnInfo(name = "newEpisodes")
    private int newEpisodes;

    @ColumnInfo(name = "userHistoryId")
    private int userHistoryId;

    @ColumnInfo(name = "vip")
    private int vip;

    @ColumnInfo(name = "hls")
    private int hls;

    /**
     * The field is named streamhls, in lowercase, while Animes maps the same column from a field
     * named streamHls. Code copying between the two must name each field separately.
     */
    @ColumnInfo(name = "streamhls")
    public int streamhls;

    @ColumnInfo(name = "embed")
    private int embed;

    @ColumnInfo(name = "youtubelink")
    private int youtubelink;

    /**
     * resumeWindow (int) and resumePosition (long) are public NOT NULL INTEGER columns that hold 0
     * until a caller writes them.
     */
    @ColumnInfo(name = "resumeWindow")
    public int resumeWindow;

    @ColumnInfo(name = "resumePosition")
    public long resumePosition;

    @ColumnInfo(name = "isAnime")
    private int isAnime;

    @ColumnInfo(name = "popularity")
    private String popularity;

    @ColumnInfo(name = "views")
    private String views;

    @ColumnInfo(name = "status")
    private String status;

    /**
     * The column name keeps the spelling substitles. Room can store this List column, like the
     * others below, only through a type converter for its list type.
     */
    @ColumnInfo(name = "substitles")
    private List<SubtitleTrack> substitles;

    @ColumnInfo(name = "seasons")
    private List<MediaSection> seasons;

    @ColumnInfo(name = "runtime")
    private String runtime;

    @ColumnInfo(name = "releaseDate")
    private String releaseDate;

    @ColumnInfo(name = "genre")
    private String genre;

    @ColumnInfo(name = "firstAirDate")
    private String firstAirDate;

    @ColumnInfo(name = "trailerId")
    private String trailerId;

    @ColumnInfo(name = "createdAt")
    private String createdAt;

    @ColumnInfo(name = "updatedAt")
    private String updatedAt;

    /**
     * Nullable, so null (never set) stays distinct from 0.
     */
    @ColumnInfo(name = "hd")
    private Integer hd;

    @ColumnInfo(name = "downloads")
    private List<MediaSource> downloads;

    @ColumnInfo(name = "videos")
    private List<MediaSource> videos;

    @ColumnInfo(name = "comments")
    private List<Comment> comments;

    @ColumnInfo(name = "genres")
    private List<Genre> genres;

    /**
     * Holds Media objects, the server model class, so each related title brings all of Media's
     * fields and nested lists.
     */
    @ColumnInfo(name = "relateds")
    private List<Media> relateds;

    @ColumnInfo(name = "cast")
    private List<Cast> cast;

    @ColumnInfo(name = "certifications")
    private List<Certification> certifications;

    /**
     * Every String, Integer and List field starts null and every primitive 0, until setters or
     * direct field writes fill them.
     */
    public Stream() {
    }

    public Stream(String id, String tmdbId, String posterPath, String title, String backdropPath, String link) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.title = title;
        this.backdropPath = backdropPath;
        this.link = link;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public void setTmdbId(String tmdbId) {
        this.tmdbId = tmdbId;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * These accessors keep the field's lowercase joins (getSkiprecapStartIn, getHasrecap,
     * getSubstype, getLinkpreview, getMinicover, getYoutubelink), unlike Animes' camel-case names
     * such as getSkipRecapStartIn. Code that handles both classes must call each by its own name.
     */
    public Integer getSkiprecapStartIn() {
        return skiprecapStartIn;
    }

    public void setSkiprecapStartIn(Integer skiprecapStartIn) {
        this.skiprecapStartIn = skiprecapStartIn;
    }

    public Integer getHasrecap() {
        return hasrecap;
    }

    public void setHasrecap(Integer hasrecap) {
        this.hasrecap = hasrecap;
    }

    public String getImdbExternalId() {
        return imdbExternalId;
    }

    public void setImdbExternalId(String imdbExternalId) {
        this.imdbExternalId = imdbExternalId;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubstype() {
        return substype;
    }

    public void setSubstype(String substype) {
        this.substype = substype;
    }

    public String getOverview() {
        return overview;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public String getGenreName() {
        return genreName;
    }

    public void setGenreName(String genreName) {
        this.genreName = genreName;
    }

    public String getLinkpreview() {
        return linkpreview;
    }

    public void setLinkpreview(String linkpreview) {
        this.linkpreview = linkpreview;
    }

    public String getMinicover() {
        return minicover;
    }

    public void setMinicover(String minicover) {
        this.minicover = minicover;
    }

    public String getPreviewPath() {
        return previewPath;
    }

    public void setPreviewPath(String previewPath) {
        this.previewPath = previewPath;
    }

    public String getTrailerUrl() {
        return trailerUrl;
    }

    public void setTrailerUrl(String trailerUrl) {
        this.trailerUrl = trailerUrl;
    }

    public float getVoteAverage() {
        return voteAverage;
    }

    public void setVoteAverage(float voteAverage) {
        this.voteAverage = voteAverage;
    }

    public String getVoteCount() {
        return voteCount;
    }

    public void setVoteCount(String voteCount) {
        this.voteCount = voteCount;
    }

    public int getLive() {
        return live;
    }

    public void setLive(int live) {
        this.live = live;
    }

    public int getPremuim() {
        return premuim;
    }

    public void setPremuim(int premuim) {
        this.premuim = premuim;
    }

    public int getEnableStream() {
        return enableStream;
    }

    public void setEnableStream(int enableStream) {
        this.enableStream = enableStream;
    }

    public int getEnableAdsUnlock() {
        return enableAdsUnlock;
    }

    public void setEnableAdsUnlock(int enableAdsUnlock) {
        this.enableAdsUnlock = enableAdsUnlock;
    }

    public int getEnableDownload() {
        return enableDownload;
    }

    public void setEnableDownload(int enableDownload) {
        this.enableDownload = enableDownload;
    }

    public int getNewEpisodes() {
        return newEpisodes;
    }

    public void setNewEpisodes(int newEpisodes) {
        this.newEpisodes = newEpisodes;
    }

    public int getUserHistoryId() {
        return userHistoryId;
    }

    public void setUserHistoryId(int userHistoryId) {
        this.userHistoryId = userHistoryId;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public int getHls() {
        return hls;
    }

    public void setHls(int hls) {
        this.hls = hls;
    }

    public int getEmbed() {
        return embed;
    }

    public void setEmbed(int embed) {
        this.embed = embed;
    }

    public int getYoutubelink() {
        return youtubelink;
    }

    public void setYoutubelink(int youtubelink) {
        this.youtubelink = youtubelink;
    }

    public int getIsAnime() {
        return isAnime;
    }

    public void setIsAnime(int isAnime) {
        this.isAnime = isAnime;
    }

    public String getPopularity() {
        return popularity;
    }

    public void setPopularity(String popularity) {
        this.popularity = popularity;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the stored list object itself, not a copy, so changing the returned list changes
     * this entity.
     */
    public List<SubtitleTrack> getSubstitles() {
        return substitles;
    }

    /**
     * Keeps the caller's list object, so later changes to that list show up in this entity.
     */
    public void setSubstitles(List<SubtitleTrack> substitles) {
        this.substitles = substitles;
    }

    public List<MediaSection> getSeasons() {
        return seasons;
    }

    public void setSeasons(List<MediaSection> seasons) {
        this.seasons = seasons;
    }

    public String getRuntime() {
        return runtime;
    }

    public void setRuntime(String runtime) {
        this.runtime = runtime;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getFirstAirDate() {
        return firstAirDate;
    }

    public void setFirstAirDate(String firstAirDate) {
        this.firstAirDate = firstAirDate;
    }

    public String getTrailerId() {
        return trailerId;
    }

    public void setTrailerId(String trailerId) {
        this.trailerId = trailerId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Integer getHd() {
        return hd;
    }

    public void setHd(Integer hd) {
        this.hd = hd;
    }

    public List<MediaSource> getDownloads() {
        return downloads;
    }

    public void setDownloads(List<MediaSource> downloads) {
        this.downloads = downloads;
    }

    public List<MediaSource> getVideos() {
        return videos;
    }

    public void setVideos(List<MediaSource> videos) {
        this.videos = videos;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    public List<Genre> getGenres() {
        return genres;
    }

    public void setGenres(List<Genre> genres) {
        this.genres = genres;
    }

    public List<Media> getRelateds() {
        return relateds;
    }

    public void setRelateds(List<Media> relateds) {
        this.relateds = relateds;
    }

    public List<Cast> getCast() {
        return cast;
    }

    public void setCast(List<Cast> cast) {
        this.cast = cast;
    }

    public List<Certification> getCertifications() {
        return certifications;
    }

    /**
     * The last plain accessor. No setter here checks for null or replaces it, so null and an empty
     * list stay distinct.
     */
    public void setCertifications(List<Certification> certifications) {
        this.certifications = certifications;
    }
}
