package com.seldelio.plus.data.local.entity;

/**
 * One row of the watch history ("continue watching"): the Media it was, plus who watched it and,
 * for a serie or anime, which episode. The ids are the server's ids as text.
 */
public class History extends Media {

    /** The movie or serie the row is about; the table's key. */
    public String mediaId;
    public String userId;
    /** Id of the row's owner: the user in profile mode 1, else the profile. */
    public Integer ownerId;
    public Integer profileId;
    public String tmdbId;
    public String deviceId;
    public String genreName;
    /** For an episode: the serie, its season and the episode watched. */
    public String serieId;
    public String serieName;
    public String seasonId;
    public String season;
    public String currentSeasonName;
    public String episodeId;
    public String currentEpisodeId;
    public String episodeNumber;
    public String episodeName;
    /** Subtitle settings of the episode's player: base URL, font size and colour. */
    public String base;
    public String fontSize;
    public String cr;
    /**
     * What a latest-episodes row hands over with the row (not columns of the table): where the
     * episode stopped (seconds, and as text), its place in the list, "1" for an episode, and the
     * server and stream host it played from.
     */
    public String stopTimeText;
    public int stopTime;
    public int position;
    public String mediaType;
    public String server;
    public String streamHost;

    public History() {
    }

    public History(String id, String tmdbId, String posterPath, String title, String backdropPath,
            String link) {
        setId(id);
        this.tmdbId = tmdbId;
        setPosterPath(posterPath);
        setTitle(title);
        setBackdropPath(backdropPath);
        setLink(link);
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    @Override
    public String getTmdbId() {
        return tmdbId;
    }

    @Override
    public void setTmdbId(String tmdbId) {
        this.tmdbId = tmdbId;
    }

    public Integer getProfileId() {
        return profileId;
    }

    public void setProfileId(Integer profileId) {
        this.profileId = profileId;
    }

    public Integer getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(Integer ownerId) {
        this.ownerId = ownerId;
    }

    public String getSerieName() {
        return serieName;
    }
}
