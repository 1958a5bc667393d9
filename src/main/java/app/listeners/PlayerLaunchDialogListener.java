/*
 * Starts the in-app player for an anime episode once a quality is picked in a dialog. The
 * constructor captures every episode detail the player needs. onClick takes the chosen
 * QualityItem's link and reads the DRM settings from the first video of the first episode of the
 * first season. It builds the extras with IntentExtras.create, stores them on the fragment as
 * playerMedia, and starts the main player activity with those extras and the Media.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import app.model.section.MediaSection;
import app.model.show.Episode;
import app.model.show.StreamSource;
import app.player.IntentExtras;
import app.quality.QualityItem;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;

import java.util.ArrayList;

public final class PlayerLaunchDialogListener implements DialogInterface.OnClickListener {
    /**
     * Reached through its parent callbacks to get the EpisodeFragment whose activity launches the
     * player.
     */
    public final MediaSourceSelector selector;
    public final Media media;
    public final String currentQuality;
    public final String mediaTitle;
    /**
     * QualityItem entries in the same order as the dialog rows; onClick indexes them with which.
     */
    public final ArrayList qualities;
    public final String backdropUrl;
    public final Integer episodeNumber;
    public final String seasonNumber;
    public final String episodeId;
    public final String episodeName;
    public final String seasonId;
    public final String episodeTmdbId;
    public final String episodeImage;
    public final int seasonIndex;
    public final String seasonName;
    public final Integer recapStart;
    public final Integer recapEnd;
    public final float voteAverage;

    public PlayerLaunchDialogListener(MediaSourceSelector selector, Media media, String currentQuality,
            String mediaTitle, ArrayList qualities, String backdropUrl, Integer episodeNumber, String seasonNumber,
            String episodeId, String episodeName, String seasonId, String episodeTmdbId, String episodeImage,
            int seasonIndex, String seasonName, Integer recapStart, Integer recapEnd, float voteAverage) {


        this.selector = selector;
        this.media = media;
        this.currentQuality = currentQuality;
        this.mediaTitle = mediaTitle;
        this.qualities = qualities;
        this.backdropUrl = backdropUrl;
        this.episodeNumber = episodeNumber;
        this.seasonNumber = seasonNumber;
        this.episodeId = episodeId;
        this.episodeName = episodeName;
        this.seasonId = seasonId;
        this.episodeTmdbId = episodeTmdbId;
        this.episodeImage = episodeImage;
        this.seasonIndex = seasonIndex;
        this.seasonName = seasonName;
        this.recapStart = recapStart;
        this.recapEnd = recapEnd;
        this.voteAverage = voteAverage;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        MediaSourceSelector sourceSelector = this.selector;
        EpisodeFragment.EpisodeCallbacks callbacks = sourceSelector.parent;
        // fragment here and currentFragment below both read callbacks.outer, so playerMedia is
        // written on and then read from the same fragment.
        EpisodeFragment fragment = callbacks.outer;
        Media selectedMedia = this.media;
        String mediaId = selectedMedia.getId();
        ArrayList qualityList = this.qualities;
        // which must be within qualities; with three entries, which 2 picks the third link.
        String link = ((QualityItem) qualityList.get(which)).link;
        Integer mediaStatus = selectedMedia.getMediaStatus();
        // recapStart and recapEnd are unboxed here; an absent value is passed as 0.
        int recapStartValue = this.recapStart != null ? this.recapStart : 0;
        int recapEndValue = this.recapEnd != null ? this.recapEnd : 0;
        EpisodeFragment currentFragment = callbacks.outer;
        String externalId = currentFragment.externalId;
        String name = selectedMedia.getName();
        // The DRM values ignore which: they always come from seasons[0].episodes[0].videos[0]. The
        // media therefore needs at least one season, episode and video, and every quality shares
        // the same DRM settings.
        String drmUuid = ((StreamSource) ((Episode) ((MediaSection) selectedMedia.getSeasons()
                .get(0)).getEpisodes()
                .get(0)).getVideos()
                .get(0)).getDrmUuid();
        String drmLicenceUri = ((StreamSource) ((Episode) ((MediaSection) selectedMedia.getSeasons()
                .get(0)).getEpisodes()
                .get(0)).getVideos()
                .get(0)).getDrmLicenceUri();
        int drm = ((StreamSource) ((Episode) ((MediaSection) selectedMedia.getSeasons()
                .get(0)).getEpisodes()
                .get(0)).getVideos()
                .get(0)).getDrm();
        // The arguments are positional, so a new value has to go into its matching slot. The media
        // type is fixed to "anime", and the selected link fills the stream URL position.
        fragment.playerMedia = IntentExtras.create(mediaId,
                null,
                this.currentQuality,
                "anime",
                this.mediaTitle,
                link,
                this.backdropUrl,
                null,
                this.episodeNumber,
                this.seasonNumber,
                this.episodeId,
                this.episodeName,
                this.seasonId,
                this.episodeTmdbId,
                null,
                this.episodeImage,
                mediaStatus,
                this.seasonIndex,
                null,
                this.seasonName,
                recapStartValue,
                recapEndValue,
                externalId,
                name,
                this.voteAverage,
                drmUuid,
                drmLicenceUri,
                drm);
        Intent intent = new Intent(currentFragment.activity, SeldeLioMainPlayer.class);
        // The extras and the full Media travel under two fixed keys that the player side must read
        // with the same names.
        intent.putExtra("easyplex_media_key", currentFragment.playerMedia);
        intent.putExtra("movie",
                selectedMedia);
        currentFragment.activity.startActivity(intent);
    }
}
