package extras;

import java.io.Serializable;

/**
 * What the player plays: the stream and what the screen shows with it. Every screen that plays
 * builds one with create() and hands it to SeldeLioMainPlayer under "easyplex_media_key"; the
 * player reads it back through its PlayerController. Arguments left null stay unset.
 */
public class IntentExtras implements Serializable {

    /** The title's id. */
    public final String mediaId;
    /** Subtitle to show: its link, or the file it was unpacked to. */
    public final String subtitle;
    /** Server or quality label. */
    public final String server;
    /** "0"/"1" movie or episode, "anime", "streaming", "trailer". */
    public final String type;
    public final String title;
    /** The stream URL. */
    public final String link;
    /** Still or poster shown while loading. */
    public final String image;
    /** Mime type of the subtitle, as its file or link gives it. */
    public final String subtitleMimeType;
    public final Integer episodeNumber;
    public final String seasonId;
    public final String episodeId;
    public final String seasonNumber;
    public final String episodeName;
    public final String seasonName;
    /** Index of the episode in its season. */
    public final Integer position;
    public final String episodeTmdbId;
    /** 1 when the title needs a plan. */
    public final Integer premium;
    /** 1 for an HLS stream. */
    public final int hls;
    public final String backdrop;
    public final String poster;
    /** Skip-intro start, seconds. */
    public final int startTime;
    /** Skip-intro end, seconds. */
    public final int endTime;
    public final String sourceKey;
    /** Name of the show the episode belongs to. */
    public final String mediaName;
    public final float voteAverage;
    public final String drmUuid;
    public final String drmLicenceUri;
    /** 1 when the stream is DRM protected. */
    public final int drm;

    public IntentExtras(String mediaId, String subtitle, String server, String type, String title,
            String link, String image, String subtitleMimeType, Integer episodeNumber, String seasonId,
            String episodeId, String seasonNumber, String episodeName, String seasonName,
            Integer position, String episodeTmdbId, Integer premium, int hls, String backdrop,
            String poster, int startTime, int endTime, String sourceKey, String mediaName,
            float voteAverage, String drmUuid, String drmLicenceUri, int drm) {
        this.mediaId = mediaId;
        this.subtitle = subtitle;
        this.server = server;
        this.type = type;
        this.title = title;
        this.link = link;
        this.image = image;
        this.subtitleMimeType = subtitleMimeType;
        this.episodeNumber = episodeNumber;
        this.seasonId = seasonId;
        this.episodeId = episodeId;
        this.seasonNumber = seasonNumber;
        this.episodeName = episodeName;
        this.seasonName = seasonName;
        this.position = position;
        this.episodeTmdbId = episodeTmdbId;
        this.premium = premium;
        this.hls = hls;
        this.backdrop = backdrop;
        this.poster = poster;
        this.startTime = startTime;
        this.endTime = endTime;
        this.sourceKey = sourceKey;
        this.mediaName = mediaName;
        this.voteAverage = voteAverage;
        this.drmUuid = drmUuid;
        this.drmLicenceUri = drmLicenceUri;
        this.drm = drm;
    }

    public static IntentExtras create(String mediaId, String subtitle, String server, String type,
            String title, String link, String image, String subtitleMimeType, Integer episodeNumber,
            String seasonId, String episodeId, String seasonNumber, String episodeName,
            String seasonName, Integer position, String episodeTmdbId, Integer premium, int hls,
            String backdrop, String poster, int startTime, int endTime, String sourceKey,
            String mediaName, float voteAverage, String drmUuid, String drmLicenceUri, int drm) {
        return new IntentExtras(mediaId, subtitle, server, type, title, link, image, subtitleMimeType,
                episodeNumber, seasonId, episodeId, seasonNumber, episodeName, seasonName, position,
                episodeTmdbId, premium, hls, backdrop, poster, startTime, endTime, sourceKey,
                mediaName, voteAverage, drmUuid, drmLicenceUri, drm);
    }
}
