package com.seldelio.plus.data.model.media;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Where a user stopped watching one movie or episode: the server keeps it for an account, the
 * `resume` table for this device. tmdb holds the id of the movie or the episode, so getMediaId,
 * getTmdbId and getEpisodeId all read it. Positions and durations are in milliseconds.
 */
public class Resume {

    @SerializedName("id")
    @Expose
    private int userResumeId;
    @SerializedName("user_id")
    @Expose
    private int userMainId;
    /** Profile whose history the row is in, as text. */
    @SerializedName("user_profile_history")
    @Expose
    public String userProfileHistory;
    /** Profile the resume point belongs to, as text. */
    @SerializedName("profile_id")
    @Expose
    public String userProfileResume;
    @SerializedName("tmdb")
    @Expose
    private String tmdb;
    @SerializedName("deviceId")
    @Expose
    private String deviceId;
    @SerializedName("resumeWindow")
    @Expose
    private Integer resumeWindow;
    @SerializedName("resumePosition")
    @Expose
    private Integer resumePosition;
    @SerializedName("movieDuration")
    @Expose
    private Integer movieDuration;
    /** "movie", "serie" or "anime". */
    @SerializedName("type")
    @Expose
    private String type;

    public int getUserResumeId() {
        return userResumeId;
    }

    public void setUserResumeId(int userResumeId) {
        this.userResumeId = userResumeId;
    }

    public int getUserMainId() {
        return userMainId;
    }

    public void setUserMainId(int userMainId) {
        this.userMainId = userMainId;
    }

    /** The user id as text, the way the screens compare it. */
    public String getUserId() {
        return String.valueOf(userMainId);
    }

    public Integer getProfileId() {
        return userProfileResume == null ? null : Integer.valueOf(userProfileResume);
    }

    public String getTmdb() {
        return tmdb;
    }

    public void setTmdb(String tmdb) {
        this.tmdb = tmdb;
    }

    public String getMediaId() {
        return tmdb;
    }

    public String getTmdbId() {
        return tmdb;
    }

    public String getEpisodeId() {
        return tmdb;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /** The device id, which names the playback session the point was saved from. */
    public String getSessionId() {
        return deviceId;
    }

    public Integer getResumeWindow() {
        return resumeWindow;
    }

    public void setResumeWindow(Integer resumeWindow) {
        this.resumeWindow = resumeWindow;
    }

    public Integer getResumePosition() {
        return resumePosition;
    }

    public void setResumePosition(Integer resumePosition) {
        this.resumePosition = resumePosition;
    }

    public Integer getPosition() {
        return resumePosition;
    }

    public Integer getMovieDuration() {
        return movieDuration;
    }

    public void setMovieDuration(Integer movieDuration) {
        this.movieDuration = movieDuration;
    }

    public Integer getDuration() {
        return movieDuration;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
