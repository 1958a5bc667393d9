/*
 * Handles a pick from a list of quality options for a movie or series, where `which` indexes the
 * sources list of QualityOption entries. With a connected Cast session, the chosen link is cast
 * together with the first episode of the media's first source group. Otherwise the external-player
 * setting decides the route. Choice 1 opens a bottom sheet whose four entries each get their own
 * listener carrying the same sources and index. Any other value builds a media key through
 * MediaUrlBuilder, stores it on the fragment and starts SeldeLioMainPlayer with it.
 */
package app.listeners;

import app.ui.DialogDismissListener;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.impl.jy_2;
import com.applovin.impl.ny_2;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.player.activities.SeldeLioMainPlayer;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import app.ui.listeners2.DialogItemClickListener;
import groups.MediaSourceGroup;
import quality.QualityOption;
import sources.EpisodeSourceGroup;
import stream.MediaUrlBuilder;

public final class CastPlayerChoiceListener implements DialogInterface.OnClickListener {
   public final MediaSourceHolder host;
   public final CastSession castSession;
   public final Media media;
   /**
    * Raw list of QualityOption entries; the dialog's `which` index selects one, so its order must
    * match the order of the choices shown.
    */
   public final ArrayList sources;
   public final String title;
   public final String server;
   public final String subtitleUrl;
   /**
    * Boxed Integer that is handed unchanged to MediaUrlBuilder and to the built-in player entry,
    * so a null value is passed along rather than unboxed in this class.
    */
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

   public CastPlayerChoiceListener(MediaSourceHolder host, CastSession castSession, Media media, ArrayList sources, String title, String server, String subtitleUrl, Integer startPosition, String posterUrl, String overview, String backdropUrl, String logoUrl, String quality, String episodeTitle, int episodeNumber, String language, Integer seasonNumber, Integer releaseYear, float rating, String genre, String country, int runtime) {
      this.host = host;
      this.castSession = castSession;
      this.media = media;
      this.sources = sources;
      this.title = title;
      this.server = server;
      this.subtitleUrl = subtitleUrl;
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
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      MediaSourceHolder host = this.host;
      EpisodeFragment.EpisodeCallbacks callbacks = host.callbacks;
      CastSession castSession = this.castSession;
      Media media = this.media;
      ArrayList sources = this.sources;
      // A null session takes the local-player branch just like a disconnected one.
      if (castSession != null && castSession.isConnected()) {
         // Casting uses only the first episode of the first source group, so the media needs at
         // least one group holding at least one episode, or get(0) throws.
         callbacks.castEpisode((EpisodeSourceGroup) ((MediaSourceGroup) media.getSourceGroups().get(0)).getEpisodes().get(0), castSession, ((QualityOption) sources.get(which)).link, media);
      } else {
         // The setting is read on every click, so a change to it takes effect without rebuilding
         // this listener.
         int playerChoice = callbacks.fragment.settings.getSettings().getExternalPlayerChoice();
         EpisodeFragment fragment = callbacks.fragment;
         if (playerChoice == 1) {
            // Let the user pick an external player from a bottom dialog
            Dialog dialog = new Dialog(fragment.activity);
            WindowManager.LayoutParams params = androidx.activity.b_2.d(ny_2.c(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
            jy_2.b(dialog, params);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet docks to the bottom of the
            // screen and fills the window.
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
            // The VLC, MX Player and web-cast entries receive only sources, index, media and
            // dialog; only the built-in player entry needs the full metadata set.
            vlc.setOnClickListener(new MediaSourceDownloadClickListener(host, sources, which, media, dialog));
            mxPlayer.setOnClickListener(new DialogItemClickListener(host, sources, which, media, dialog));
            webCast.setOnClickListener(new HistoryPlayClickListener(host, sources, which, media, dialog));
            easyplexPlayer.setOnClickListener(new MediaPlayerLaunchClickListener(host, media, title, server, sources, which, subtitleUrl, startPosition, posterUrl, overview, backdropUrl, logoUrl, quality, episodeTitle, episodeNumber, language, seasonNumber, releaseYear, rating, genre, country, runtime, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 1));
            dialog.show();
            dialog.getWindow().setAttributes(params);
         } else {
            // Title goes third and server fifth, with "1" between them; the key is kept on the
            // fragment and then read back from it for the intent extra.
            fragment.mediaKey = MediaUrlBuilder.build(media.getId(), null, title, "1", server, ((QualityOption) sources.get(which)).link, subtitleUrl, null, startPosition, posterUrl, overview, backdropUrl, logoUrl, quality, null, episodeTitle, media.getMediaDuration(), episodeNumber, media.getMediaLabel(), language, seasonNumber, releaseYear, fragment.profileId, media.getName(), rating, genre, country, runtime);
            Intent intent = new Intent(fragment.activity, SeldeLioMainPlayer.class);
            intent.putExtra("easyplex_media_key", fragment.mediaKey);
            intent.putExtra("movie", media);
            fragment.activity.startActivity(intent);
         }
      }

   }
}
