/*
 * Launches the built-in player for a Media from the player sheet. It builds a media key from the
 * media's id, duration, label and name, the first quality link and the stored metadata. It keeps
 * that key on the fragment, passes it with the Media to SeldeLioMainPlayer, and hides the sheet.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;

import java.util.ArrayList;

import quality.QualityOption;
import stream.MediaUrlBuilder;

public final class StreamingPlayerClickListener implements View.OnClickListener {
   public final MediaSourceHolder host;
   public final Media media;
   public final String dataSource;
   public final String title;
   /**
    * Must hold at least one QualityOption, because onClick reads only the first link.
    */
   public final ArrayList sources;
   public final String server;
   public final Integer startPosition;
   public final String posterUrl;
   public final String overview;
   public final String backdropUrl;
   public final String logoUrl;
   public final String quality;
   public final String episodeTitle;
   public final int episodeNumber;
   public final String language;
   public final Integer seasonNumber;
   public final Integer releaseYear;
   public final float rating;
   public final String genre;
   public final String country;
   public final int runtime;
   public final Dialog dialog;

   public StreamingPlayerClickListener(MediaSourceHolder host, Media media, String dataSource, String title, ArrayList sources, String server, Integer startPosition, String posterUrl, String overview, String backdropUrl, String logoUrl, String quality, String episodeTitle, int episodeNumber, String language, Integer seasonNumber, Integer releaseYear, float rating, String genre, String country, int runtime, Dialog dialog) {
      this.host = host;
      this.media = media;
      this.dataSource = dataSource;
      this.title = title;
      this.sources = sources;
      this.server = server;
      this.startPosition = startPosition;
      this.posterUrl = posterUrl;
      this.overview = overview;
      this.backdropUrl = backdropUrl;
      this.logoUrl = logoUrl;
      this.quality = quality;
      this.episodeTitle = episodeTitle;
      this.episodeNumber = episodeNumber;
      this.language = language;
      this.seasonNumber = seasonNumber;
      this.releaseYear = releaseYear;
      this.rating = rating;
      this.genre = genre;
      this.country = country;
      this.runtime = runtime;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      MediaSourceHolder host = this.host;
      EpisodeFragment.EpisodeCallbacks callbacks = host.callbacks;
      EpisodeFragment fragment = callbacks.fragment;
      String id = this.media.getId();
      String link = ((QualityOption)this.sources.get(0)).link;
      Integer duration = this.media.getMediaDuration();
      String label = this.media.getMediaLabel();
      // Unboxing seasonNumber and releaseYear happens here, so either one being null throws before
      // the player starts.
      int season = this.seasonNumber;
      int year = this.releaseYear;
      // This is the same fragment as above, so the key written below is the one read back for the
      // intent extra.
      EpisodeFragment playerFragment = callbacks.fragment;
      String profileId = playerFragment.profileId;
      String name = this.media.getName();
      Integer startPosition = this.startPosition;
      String backdropUrl = this.backdropUrl;
      String overview = this.overview;
      String quality = this.quality;
      String country = this.country;
      int runtime = this.runtime;
      // Arguments follow MediaUrlBuilder's order: dataSource third, "1" fourth, title fifth, link
      // sixth and server seventh, with the two nulls and the episode fields passed through
      // unchanged.
      fragment.mediaKey = MediaUrlBuilder.build(id, null, this.dataSource, "1", this.title, link, this.server, null, startPosition, this.posterUrl, overview, backdropUrl, this.logoUrl, quality, null, this.episodeTitle, duration, this.episodeNumber, label, this.language, season, year, profileId, name, this.rating, this.genre, country, runtime);
      Intent intent = new Intent(playerFragment.activity, SeldeLioMainPlayer.class);
      intent.putExtra("easyplex_media_key", playerFragment.mediaKey);
      intent.putExtra("movie", this.media);
      playerFragment.activity.startActivity(intent);
      // The sheet is hidden only after startActivity returns.
      this.dialog.hide();
   }
}
