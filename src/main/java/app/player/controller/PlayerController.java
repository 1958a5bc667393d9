package app.player.controller;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

import com.google.android.exoplayer2.ExoPlayer;

import extras.IntentExtras;

/**
 * The player's side of what it plays: SeldeLioMainPlayer sets the media it was handed, and its
 * parts read it back here (the subtitle, quality and server choices rebuild the media from these
 * values and play it again).
 */
public class PlayerController {
    private IntentExtras media;
    /** The player showing the media; set by SeldeLioMainPlayer. */
    public ExoPlayer player;
    /** Where playback was when the media was last rebuilt, ms. */
    public long position;
    /** 1 for an HLS stream. */
    public final ObservableInt hls = new ObservableInt();
    /** Skip-intro start and end, seconds. */
    public final ObservableInt startTime = new ObservableInt();
    public final ObservableInt endTime = new ObservableInt();
    public final ObservableFloat voteAverage = new ObservableFloat();
    /** 1 when the stream is DRM protected. */
    public final ObservableInt drm = new ObservableInt();
    /** Index of the episode in its season. */
    public final ObservableInt episodePosition = new ObservableInt();
    /** Language of the subtitle shown, null while none is. */
    public final ObservableField<String> subtitleLanguage = new ObservableField<>();

    public void setMedia(IntentExtras media) {
        this.media = media;
        hls.set(media.hls);
        startTime.set(media.startTime);
        endTime.set(media.endTime);
        voteAverage.set(media.voteAverage);
        drm.set(media.drm);
        if (media.position != null) episodePosition.set(media.position);
        title.set(media.title);
        label.set(media.server);
    }

    public String getMediaId() {
        return media.mediaId;
    }

    public String getSubtitle() {
        return media.subtitle;
    }

    public String getServer() {
        return media.server;
    }

    public String getType() {
        return media.type;
    }

    public String getTitle() {
        return media.title;
    }

    public String getLink() {
        return media.link;
    }

    public String getImage() {
        return media.image;
    }

    /** The episode number as text, null when the media has none. */
    public String getEpisodeNumber() {
        return media.episodeNumber == null ? null : media.episodeNumber.toString();
    }

    public String getSeasonId() {
        return media.seasonId;
    }

    public String getEpisodeId() {
        return media.episodeId;
    }

    public String getSeasonNumber() {
        return media.seasonNumber;
    }

    public String getEpisodeName() {
        return media.episodeName;
    }

    public String getSeasonName() {
        return media.seasonName;
    }

    public String getEpisodeTmdbId() {
        return media.episodeTmdbId;
    }

    public Integer getPremium() {
        return media.premium;
    }

    public String getBackdrop() {
        return media.backdrop;
    }

    public String getPoster() {
        return media.poster;
    }

    public String getSourceKey() {
        return media.sourceKey;
    }

    public String getMediaName() {
        return media.mediaName;
    }

    public String getDrmUuid() {
        return media.drmUuid;
    }

    public String getDrmLicenceUri() {
        return media.drmLicenceUri;
    }

    /** Keeps the playback position before the player is prepared again with rebuilt media. */
    public void savePosition() {
        if (player != null) position = player.getCurrentPosition();
    }

    /** Plays on after the player's overlay closes. */
    public void resumePlayback() {
        if (player != null) player.play();
    }

    public void setSubtitleLanguage(String language) {
        subtitleLanguage.set(language);
    }

    /** "0" for a movie, "1" for an episode (the media's type). */
    public String getMediaType() {
        return media.type;
    }

    /** What the player screen shows: the title, the server or quality label, and the length. */
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> label = new ObservableField<>();
    public final ObservableField<String> duration = new ObservableField<>();
}
