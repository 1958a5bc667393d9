/*
 * Starts the app's own player, SeldeLioMainPlayer, for one stream of a media item picked in a
 * dialog. The click takes the stream at position from the first episode of the media's first
 * section. It packs the stream's server, link, HLS value and DRM fields, together with the
 * constructor's episode details, into an IntentExtras. That bundle and the Media itself are then
 * sent to the player, and the dialog is hidden once the activity start call returns.
 */
package app.listeners;

import app.playback.EpisodeFragment;
import com.seldelio.plus.data.model.genres.Genre;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;

import extras.IntentExtras;
import app.model.show.Episode;
import sections.MediaSection;

public final class PlayerLaunchClickListener3
        implements View.OnClickListener {
    /**
     * This and the other String, Integer and float fields are stored only to be copied into the
     * IntentExtras on click; null values pass through unchanged.
     */
    public final String backdrop;
    public final Dialog dialog;
    public final String episodeTitle;
    public final String genres;
    public final String label;
    public final Media media;
    public final String overview;
    public final String poster;
    /**
     * Index into the first episode's getVideos() list.
     */
    public final int position;
    public final String source;
    public final String runtime;
    public final String releaseDate;
    public final Integer season;
    public final EpisodeFragment.EpisodeCallbacks owner;
    public final Integer rating;
    public final Integer year;
    public final float progress;

    public PlayerLaunchClickListener3(EpisodeFragment.EpisodeCallbacks episodeListHolder, Media media, int position, String label, String source, Integer season, String episodeTitle, String poster, String backdrop, String overview, String releaseDate, String genres, String runtime, Integer rating, Integer year, float progress, Dialog dialog) {
        this.owner = episodeListHolder;
        this.media = media;
        this.position = position;
        this.label = label;
        this.source = source;
        this.season = season;
        this.episodeTitle = episodeTitle;
        this.poster = poster;
        this.backdrop = backdrop;
        this.overview = overview;
        this.releaseDate = releaseDate;
        this.genres = genres;
        this.runtime = runtime;
        this.rating = rating;
        this.year = year;
        this.progress = progress;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EpisodeFragment.EpisodeCallbacks listHolder = owner;
        // The media's last genre goes with the stream, as the anime row's server pick sets it.
        String genre = null;
        // An empty genre list leaves genre null, and a null list throws NullPointerException.
        for (Genre item : media.getGenres()) {
            genre = item.getName();
        }
        Media media = this.media;
        String id = media.getId();
        // Each chained read walks sections[0], episodes[0], videos[position]; an empty list at any
        // level or an out-of-range position throws before anything launches.
        String server = ((Episode) ((MediaSection) media.getSections().get(0)).getEpisodes().get(0)).getVideos().get(this.position).getServer();
        String link = ((Episode) ((MediaSection) media.getSections().get(0)).getEpisodes().get(0)).getVideos().get(this.position).getLink();
        int hls = ((Episode) ((MediaSection) media.getSections().get(0)).getEpisodes().get(0)).getVideos().get(this.position).getHls();
        // The type argument is always "anime", whatever the media holds.
        IntentExtras mediaStream = IntentExtras.create(id, null, server, "anime", this.label, link, this.source, null, this.season, this.episodeTitle, this.poster, this.backdrop, this.overview, this.releaseDate, null, this.genres, media.getPremium(), hls, null, this.runtime, this.rating, this.year, genre, media.getName(), this.progress, ((Episode) ((MediaSection) media.getSections().get(0)).getEpisodes().get(0)).getVideos().get(this.position).getDrmUuid(), ((Episode) ((MediaSection) media.getSections().get(0)).getEpisodes().get(0)).getVideos().get(this.position).getDrmLicenceUri(), ((Episode) ((MediaSection) media.getSections().get(0)).getEpisodes().get(0)).getVideos().get(this.position).getDrm());
        Intent intent = new Intent(listHolder.fragment.activity, SeldeLioMainPlayer.class);
        intent.putExtra("easyplex_media_key", mediaStream);
        intent.putExtra("movie", media);
        listHolder.fragment.activity.startActivity(intent);
        // The dialog is hidden rather than dismissed, after startActivity returns.
        this.dialog.hide();
    }
}
