package com.seldelio.plus.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.seldelio.plus.data.model.certifications.Certification;
import com.seldelio.plus.data.model.credits.Cast;
import com.seldelio.plus.data.model.genres.Genre;

import java.util.List;
import java.util.Objects;

import comments.Comment;
import sections.MediaSection;
import sources.MediaSource;
import subtitles.SubtitleTrack;

/**
 * One movie, serie, anime or live stream as the server describes it. Details screens, lists and
 * the player all read it; History extends it with the viewing record. Several getters are other
 * names the screens use for one value (getSections/getSourceGroups for the seasons,
 * getSources/getStreamSources for the videos): each says which.
 */
public class Media implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("tmdb_id")
    @Expose
    private String tmdbId;
    @SerializedName("imdb_external_id")
    @Expose
    private String imdbExternalId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("subtitle")
    @Expose
    private String subtitle;
    /** "movie", "serie", "anime" or "streaming". */
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("overview")
    @Expose
    private String overview;
    @SerializedName("poster_path")
    @Expose
    private String posterPath;
    @SerializedName("backdrop_path")
    @Expose
    private String backdropPath;
    @SerializedName("preview_path")
    @Expose
    private String previewPath;
    @SerializedName("trailer_url")
    @Expose
    private String trailerUrl;
    /** YouTube id of the trailer, played when the trailer source is "Youtube". */
    @SerializedName("trailer_id")
    @Expose
    private String trailerId;
    @SerializedName("vote_average")
    @Expose
    private float voteAverage;
    @SerializedName("vote_count")
    @Expose
    private String voteCount;
    /** The users' own rating, 0 while nobody rated it. */
    @SerializedName("rating")
    @Expose
    private float rating;
    @SerializedName("views")
    @Expose
    private String views;
    @SerializedName("release_date")
    @Expose
    private String releaseDate;
    @SerializedName("runtime")
    @Expose
    private String runtime;
    /** Text of the corner badge, null for none. */
    @SerializedName("label")
    @Expose
    private String label;
    /** 1 = premium only (the key is spelled so by the server), 0 = free. */
    @SerializedName("premuim")
    @Expose
    private int premuim;
    /** Second of the film where its recap starts, for the player's skip button; 0 = none. */
    @SerializedName("skiprecap_start_in")
    @Expose
    private int recapStart;
    /** Second of the film where its recap ends. */
    @SerializedName("skiprecap_end_in")
    @Expose
    private int recapEnd;
    /** 1 = the title's streams are DRM-protected. */
    @SerializedName("drm")
    @Expose
    private int drm;
    /** 1 = shown in the featured row. */
    @SerializedName("featured")
    @Expose
    private int featured;
    /** 1 = new episodes since the last visit. */
    @SerializedName("newEpisodes")
    @Expose
    private int newEpisodes;
    /** Direct link of a live stream. */
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("seasons")
    @Expose
    private List<MediaSection> seasons;
    @SerializedName("videos")
    @Expose
    private List<MediaSource> videos;
    @SerializedName("downloads")
    @Expose
    private List<MediaSource> downloads;
    /** The key is matched exactly as the server spells it. */
    @SerializedName("substitles")
    @Expose
    private List<SubtitleTrack> substitles;
    @SerializedName("genres")
    @Expose
    private List<Genre> genres;
    @SerializedName("casterslist")
    @Expose
    private List<Cast> cast;
    @SerializedName("certifications")
    @Expose
    private List<Certification> certifications;
    @SerializedName("relateds")
    @Expose
    private List<Media> relateds;
    @SerializedName("comments")
    @Expose
    private List<Comment> comments;

    public Media() {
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

    public String getImdbId() {
        return imdbExternalId;
    }

    public void setImdbId(String imdbId) {
        this.imdbExternalId = imdbId;
    }

    /** The TMDB id (tmdb_id): the movie screen asks the credits by it, as a number. */
    public String getExternalId() {
        return tmdbId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** The title, which lists fall back to when there is no name. */
    public String getOriginalName() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOverview() {
        return overview;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }

    /** Same value as getPosterPath. */
    public String getPoster() {
        return posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    public String getPreviewPath() {
        return previewPath;
    }

    public String getTrailerUrl() {
        return trailerUrl;
    }

    public String getYoutubeTrailerUrl() {
        return trailerId;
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

    public float getRating() {
        return rating;
    }

    public String getViews() {
        return views;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getRuntime() {
        return runtime;
    }

    public String getLabel() {
        return label;
    }

    /** Same value as getLabel. */
    public String getMediaLabel() {
        return label;
    }

    /** Same value as getLabel. */
    public String getBadge() {
        return label;
    }

    public int getRecapStart() {
        return recapStart;
    }

    public int getRecapEnd() {
        return recapEnd;
    }

    public int getDrm() {
        return drm;
    }

    public int getPremium() {
        return premuim;
    }

    public void setPremium(int premium) {
        this.premuim = premium;
    }

    /** Same value as getPremium. */
    public int getAccessLevel() {
        return premuim;
    }

    /** Same value as getPremium. */
    public int getWatchType() {
        return premuim;
    }

    public int getFeatured() {
        return featured;
    }

    public int getNewFlag() {
        return newEpisodes;
    }

    /** Same value as getNewFlag. */
    public int getBadgeFlag() {
        return newEpisodes;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /** Same value as getLink. */
    public String getDirectLink() {
        return link;
    }

    /** Same value as getLink. */
    public String getUrl() {
        return link;
    }

    public List<MediaSection> getSeasons() {
        return seasons;
    }

    /** The seasons. */
    public List<MediaSection> getSections() {
        return seasons;
    }

    /** The seasons. */
    public List<MediaSection> getSourceGroups() {
        return seasons;
    }

    public List<MediaSource> getVideos() {
        return videos;
    }

    /** The videos. */
    public List<MediaSource> getSources() {
        return videos;
    }

    /** The videos. */
    public List<MediaSource> getStreamSources() {
        return videos;
    }

    public List<MediaSource> getDownloads() {
        return downloads;
    }

    public List<SubtitleTrack> getSubtitles() {
        return substitles;
    }

    public List<Genre> getGenres() {
        return genres;
    }

    public List<Cast> getCast() {
        return cast;
    }

    /** Same list as getCast. */
    public List<Cast> getCastList() {
        return cast;
    }

    public List<Certification> getCertifications() {
        return certifications;
    }

    public List<Media> getRelateds() {
        return relateds;
    }

    public List<Comment> getComments() {
        return comments;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Media media = (Media) o;
        return Objects.equals(id, media.id) && Objects.equals(type, media.type)
                && Objects.equals(name, media.name) && Objects.equals(title, media.title)
                && Objects.equals(posterPath, media.posterPath);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, type, name, title, posterPath);
    }

    // Parcelled as its JSON: the same names the server uses, so every field travels.
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getClass().getName());
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel in) {
            String className = in.readString();
            Class<? extends Media> type = Media.class;
            try {
                type = Class.forName(className).asSubclass(Media.class);
            } catch (ClassNotFoundException | ClassCastException e) {
                // Read back as a plain Media.
            }
            return new Gson().fromJson(in.readString(), type);
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };
}
