/*
 * Launches the main player for one chosen quality of a media episode. The constructor stores
 * episode metadata and the quality list. On click, IntentExtras.create builds a stream object from
 * those fields, from the media's id, flag, label and name, from the fragment's session id, and
 * from the link of the quality at index. The result is stored in the owning MediaDetailsFragment's
 * mediaStream. It is then sent with the media in an intent to SeldeLioMainPlayer, and the dialog
 * is hidden.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.player.IntentExtras;
import app.quality.QualityItem;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;

import java.util.ArrayList;

public final class MediaPlayerLaunchClickListener implements View.OnClickListener {


    public MediaPlayerLaunchClickListener(
            MediaDetailsFragment.EpisodeCallbacks.MediaSourceHolder holder,
            Media media,
            String tmdb,
            String backdropPath,
            ArrayList qualities,
            int index,
            String seasonTitle,
            Integer seasonNumber,
            String seasonPosterPath,
            String description,
            String episodeRuntimeProgress,
            String episodeBackdropPath,
            String contentRating,
            String episodePublishedAt,
            int episodeTotalRuntime,
            String openSubtitles,
            Integer hasEpisodes,
            Integer lastEpisode,
            float voteAverage,
            String stillPath,
            String skipRecapStart,
            int hasRecap,
            Dialog dialog
    ) {

        // Parameters are stored under field names that differ from theirs, for example tmdb into
        // host and backdropPath into id; onClick passes the fields to create by position, so keep
        // this mapping and that argument order in step when changing either.
        this.holder = holder;
        this.media = media;
        this.host = tmdb;
        this.id = backdropPath;
        this.qualities = qualities;
        this.index = index;
        this.language = seasonTitle;
        this.season = seasonNumber;
        this.overview = seasonPosterPath;
        this.tmdbId = description;
        this.hls = episodeRuntimeProgress;
        this.drm = episodeBackdropPath;
        this.drmUuid = contentRating;
        this.drmLicence = episodePublishedAt;
        this.episodeNumber = episodeTotalRuntime;
        this.link = openSubtitles;
        this.animeSeasonId = hasEpisodes;
        this.seasonId = lastEpisode;
        this.voteAverage = voteAverage;
        this.stillPath = stillPath;
        this.skipRecapStart = skipRecapStart;
        this.hasRecap = hasRecap;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        MediaDetailsFragment.EpisodeCallbacks.MediaSourceHolder holder = this.holder;
        MediaDetailsFragment.EpisodeCallbacks callbacks = holder.outer;
        MediaDetailsFragment fragment = callbacks.outer;
        MediaDetailsFragment outer = callbacks.outer;
        Media media = this.media;
        // animeSeasonId and seasonId are Integer fields unboxed to int here, so a null hasEpisodes
        // or lastEpisode given to the constructor makes this click throw NullPointerException.
        int animeSeasonIdValue = animeSeasonId;
        int seasonIdValue = seasonId;
        // The literal "1" and the null arguments fill fixed positions of create;
        // qualities.get(index) throws if index is outside the quality list, and then no player is
        // started.
        fragment.mediaStream = IntentExtras.create(
                media.getId(),
                null,
                host,
                "1",
                id,
                ((QualityItem) qualities.get(index)).link,
                language,
                null,
                season,
                overview,
                tmdbId,
                hls,
                drm,
                drmUuid,
                null,
                drmLicence,
                media.getMediaFlag(),
                episodeNumber,
                media.getMediaLabel(),
                link,
                animeSeasonIdValue,
                seasonIdValue,
                outer.sessionId,
                media.getName(),
                voteAverage,
                stillPath,
                skipRecapStart,
                hasRecap
        );
        Intent intent = new Intent(outer.activity, SeldeLioMainPlayer.class);
        // fragment and outer both refer to callbacks.outer, so this reads the stream assigned just
        // above; the assignment has to stay before this put.
        intent.putExtra("easyplex_media_key", outer.mediaStream);
        intent.putExtra("movie", media);
        // The player starts before the dialog is hidden, so a failure in startActivity leaves the
        // dialog showing.
        outer.activity.startActivity(intent);
        dialog.hide();
    }

    public final MediaDetailsFragment.EpisodeCallbacks.MediaSourceHolder holder;
    public final Media media;
    public final Integer animeSeasonId;
    public final int episodeNumber;
    public final Dialog dialog;
    public final Integer season;
    public final Integer seasonId;
    public final String drm;
    public final String drmLicence;
    public final String drmUuid;
    public final String host;
    public final String hls;
    public final String id;
    public final String overview;
    public final String link;
    public final String tmdbId;
    public final ArrayList qualities;
    public final int index;
    public final String language;
    public final float voteAverage;
    public final String stillPath;
    public final int hasRecap;
    public final String skipRecapStart;

}
