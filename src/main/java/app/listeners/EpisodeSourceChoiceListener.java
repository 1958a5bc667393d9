/*
 * Acts on a choice from a series episode's source list, where `which` indexes the sources of the
 * first episode group. A non-empty header or user agent of the chosen source is first copied into
 * the static PlaybackPreferences fields that later playback shares. Then the source picks the
 * route: embed 1 opens EmbedActivity, supported hosts 1 resolves the link through a QualityLoader,
 * and otherwise a connected Cast session casts it. Failing those, external-player choice 1 shows
 * the four-entry player sheet, and any other choice plays the link through the download manager.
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
import com.seldelio.plus.data.model.episode.LatestEpisodes;
import com.seldelio.plus.ui.player.activities.EmbedActivity;
import com.seldelio.plus.ui.streaming.StreamingSelectClickListener;
import com.google.android.gms.cast.framework.Session;

import resolver.QualityLoader;
import responses.EpisodeResponse;
import sources.EpisodeSource;
import sources.EpisodeSourceGroup;
import util.PlaybackPreferences;

public final class EpisodeSourceChoiceListener implements DialogInterface.OnClickListener {
   public final StreamSourceObserver host;
   public final EpisodeResponse episodeList;
   public final LatestEpisodes episode;

   public EpisodeSourceChoiceListener(StreamSourceObserver host, EpisodeResponse episodeList, LatestEpisodes episode) {
      this.host = host;
      this.episodeList = episodeList;
      this.episode = episode;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      StreamSourceObserver host = this.host;
      EpisodeResponse episodeList = this.episodeList;
      // A null or empty header leaves the previous PlaybackPreferences.headers in place, so a
      // value set by an earlier source stays in force for this one.
      if (((EpisodeSource)((EpisodeSourceGroup)episodeList.getEpisodeGroups().get(0)).getSources().get(which)).getHeader() != null && !((EpisodeSource)((EpisodeSourceGroup)episodeList.getEpisodeGroups().get(0)).getSources().get(which)).getHeader().isEmpty()) {
         PlaybackPreferences.headers = ((EpisodeSource)((EpisodeSourceGroup)episodeList.getEpisodeGroups().get(0)).getSources().get(which)).getHeader();
      }

      // The user agent follows the same rule: only a non-empty value overwrites the shared one.
      if (((EpisodeSource)((EpisodeSourceGroup)episodeList.getEpisodeGroups().get(0)).getSources().get(which)).getUserAgent() != null && !((EpisodeSource)((EpisodeSourceGroup)episodeList.getEpisodeGroups().get(0)).getSources().get(which)).getUserAgent().isEmpty()) {
         PlaybackPreferences.userAgent = ((EpisodeSource)((EpisodeSourceGroup)episodeList.getEpisodeGroups().get(0)).getSources().get(which)).getUserAgent();
      }

      SeriesDetailsFragment.EpisodeDownloadManager manager = host.host;
      SeriesDetailsFragment fragment = manager.fragment;
      LatestEpisodes episode = this.episode;
      // The title is stored on the fragment before any branch runs, whichever one is taken.
      fragment.selectedTitle = episode.getEpisodeTitle();
      // Embed is checked before supported hosts, so a source with both flags set opens in
      // EmbedActivity.
      if (((EpisodeSource)((EpisodeSourceGroup)episodeList.getEpisodeGroups().get(0)).getSources().get(which)).getEmbed() == 1) {
         Intent intent = new Intent(fragment.context, EmbedActivity.class);
         intent.putExtra("link", ((EpisodeSource)((EpisodeSourceGroup)episodeList.getEpisodeGroups().get(0)).getSources().get(which)).getLink());
         fragment.context.startActivity(intent);
      } else if (((EpisodeSource)((EpisodeSourceGroup)episodeList.getEpisodeGroups().get(0)).getSources().get(which)).getSupportedHosts() == 1) {
         // The link has to be resolved into playable qualities first
         String link = ((EpisodeSource)((EpisodeSourceGroup)episodeList.getEpisodeGroups().get(0)).getSources().get(which)).getLink();
         QualityLoader loader = new QualityLoader(fragment.context);
         // QualitySelectionCallback gets the manager and the episode, so the flow can carry on
         // once the loader has resolved the link.
         loader.listener = new QualitySelectionCallback(manager, episode);
         loader.load(link);
      } else {
         // A null session counts as not connected, just like an inactive one.
         Session session = androidx.fragment.app.k_2.e(fragment.context);
         if (session != null && session.isConnected()) {
            SeriesDetailsFragment.EpisodeDownloadManager.castStream(manager, episode, ((EpisodeSource)((EpisodeSourceGroup)episodeList.getEpisodeGroups().get(0)).getSources().get(which)).getLink());
         } else if (fragment.configStore.getSettings().getExternalPlayerChoice() == 1) {
            Dialog dialog = new Dialog(fragment.context);
            WindowManager.LayoutParams params = androidx.activity.b_2.d(ny_2.c(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
            jy_2.b(dialog, params);
            // 80 and -1 are Gravity.BOTTOM and MATCH_PARENT, which dock the sheet to the bottom at
            // full size.
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            LinearLayout vlc = (LinearLayout)dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = (LinearLayout)dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = (LinearLayout)dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = (LinearLayout)dialog.findViewById(R.id.webCast);
            // Each entry receives the same which, episode, host and episodeList, so all four act
            // on the source the user picked.
            vlc.setOnClickListener(new StreamingSelectClickListener(host, episodeList, which, episode, dialog, 1));
            mxPlayer.setOnClickListener(new EpisodeDialogClickListener(which, dialog, episode, host, episodeList));
            webCast.setOnClickListener(new EpisodeQualityClickListener(which, dialog, episode, host, episodeList));
            easyplexPlayer.setOnClickListener(new EpisodeDownloadClickListener2(which, dialog, episode, host, episodeList));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 1));
            dialog.show();
            dialog.getWindow().setAttributes(params);
         } else {
            SeriesDetailsFragment.EpisodeDownloadManager.playStream(manager, episode, ((EpisodeSource)((EpisodeSourceGroup)episodeList.getEpisodeGroups().get(0)).getSources().get(which)).getLink());
         }
      }

   }
}
