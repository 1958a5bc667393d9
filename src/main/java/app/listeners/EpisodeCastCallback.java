/*
 * Receives the quality list that AdDialogBuilder resolves for a latest-episodes row and decides
 * how to play it. When showQualities is set, the user picks a quality from an AlertDialog, and
 * PlayerChoiceDialogClickListener handles the click. Otherwise the first quality's link is used
 * directly: it is queued to a connected Cast session, offered in the bottom stream-source dialog,
 * or handed to the row's playEpisode. The holder supplies the activity and config through its
 * adapter. This callback is passed to the dialog listeners so they can reach the same row.
 */
package app.listeners;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.quality.QualityItem;

import com.applovin.impl.jy_2;
import com.applovin.impl.ny_2;
import com.seldelio.plus.R;
import com.seldelio.plus.data.model.episode.LatestEpisodes;
import com.google.android.gms.cast.framework.CastSession;

import app.ui.DialogDismissListener;
import app.ui.listeners2.EpisodeActionClickListener;
import app.ui.listeners2.MultiActionClickListener3;
import loader.AdDialogBuilder;

import java.util.ArrayList;

public final class EpisodeCastCallback implements AdDialogBuilder.AdDialogAdapter {
  public final LatestEpisodesAdapter.EpisodeViewHolder holder;
  public final LatestEpisodes episode;

  public EpisodeCastCallback(LatestEpisodesAdapter.EpisodeViewHolder holder, LatestEpisodes episode) {
    this.holder = holder;
    this.episode = episode;
  }

  @Override
  public void onQualitiesLoaded(ArrayList<QualityItem> qualities, boolean showQualities) {

    if (showQualities) {
        CharSequence[] qualityLabels;

      if (qualities != null) {
        // Labels are copied in list order, so the index the dialog reports on a click points to
        // the same QualityItem in qualities.
        qualityLabels = new CharSequence[qualities.size()];

        for (int count = 0; count < qualities.size(); ++count) {
          qualityLabels[count] = qualities.get(count).label;
        }

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(holder.adapter.activity,
                R.style.MyAlertDialogTheme);
        builder.setTitle(holder.adapter.activity.getString(
                R.string.select_qualities));
        builder.setCancelable(true);
        builder.setItems(qualityLabels,
                new PlayerChoiceDialogClickListener(this, episode, qualities));
        builder.show();
      } else {
        Toast.makeText(holder.adapter.activity, "NULL", Toast.LENGTH_SHORT).show();
      }
    } else {
      // A session is used only when it is connected; with none, playback falls through to the
      // local options below.
      CastSession castSession = androidx.fragment.app.k_2.e(holder.adapter.activity);
      if (castSession != null && castSession.isConnected()) {
        LatestEpisodesAdapter.EpisodeViewHolder.showCastQueuePopup(holder, episode, castSession, qualities.get(0).link);
      } else {
        LatestEpisodesAdapter fragment = holder.adapter;
          // A streamSourceDialog setting of 1 shows the bottom sheet of player choices; any other
          // value plays the first quality at once in the in-app player, with position 0.
          if (fragment.config.loadConfig().getStreamSourceDialog() == 1) {
              Dialog dialog = new Dialog(fragment.activity);
              WindowManager.LayoutParams params = androidx.activity.b_2.d(ny_2.c(dialog, 1,
                      R.layout.dialog_bottom_stream, false), 0);
              jy_2.b(dialog, params);
              // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the window fills the screen
              // anchored at the bottom; these params are applied to the window after show().
              params.gravity = 80;
              params.width = -1;
              params.height = -1;
              LinearLayout vlcButton = (LinearLayout) dialog.findViewById(R.id.vlc);
              LinearLayout mxPlayerButton = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
              LinearLayout easyplexButton = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
              LinearLayout webCastButton = (LinearLayout) dialog.findViewById(R.id.webCast);
              // Each option listener gets this callback, the quality list, the episode and the
              // dialog, so the chosen option can close it.
              vlcButton.setOnClickListener(new QualityPickerClickListener(dialog, episode, qualities, this));
              mxPlayerButton.setOnClickListener(new EpisodeActionClickListener(this, qualities, episode, dialog, 1));
              webCastButton.setOnClickListener(new MultiActionClickListener3(this, qualities, episode, dialog, 1));
              easyplexButton.setOnClickListener(new DialogConfirmClickListener(dialog, episode, qualities, this));
              dialog.show();
              dialog.getWindow().setAttributes(params);
              dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 1));
              dialog.show();
              dialog.getWindow().setAttributes(params);
          } else {
              holder.playEpisode(0, episode, qualities.get(0).link);
          }

      }
    }
  }

  @Override
  public void onError() {
    // When quality loading fails, only a short toast appears and no playback starts.
    Toast.makeText(holder.adapter.activity, "Error", Toast.LENGTH_SHORT).show();
  }

}
