/*
 * Handles a choice in the stream-source list for a series episode group, where the clicked
 * position picks a video of the first episode. Embedded videos open EmbedActivity with the link.
 * Videos on supported hosts are resolved by an AdDialogBuilder, whose result goes to
 * EmbedLaunchListener. Otherwise, a connected cast session sends the link to showQueuePopup2, and
 * the VLC setting opens a bottom sheet of player rows. Failing those, the activity starts playback
 * directly with the history, source and media.
 */
package app.ads.seriedetails;

import app.ui.DialogDismissListener;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.impl.jy_2;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.player.activities.EmbedActivity;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;
import com.google.android.gms.cast.framework.Session;

import cast.CastSource;
import app.model.show.Episode;
import app.model.show.StreamSource;
import loader.AdDialogBuilder;

public final class StreamSourceClickListener implements DialogInterface.OnClickListener {
  public final MediaQueueSubscriber adapter;
  public final CastSource episodeGroup;
  public final History history;
  public final Media media;

  public StreamSourceClickListener(MediaQueueSubscriber mediaQueueSubscriber, CastSource castSource, History query, Media media) {
    this.adapter=mediaQueueSubscriber;
    this.episodeGroup=castSource;
    this.history=query;
    this.media=media;
  }

  @Override // android.content.DialogInterface.OnClickListener
  public final void onClick(DialogInterface dialogInterface, int i2) {
    MediaQueueSubscriber mediaQueueSubscriber=this.adapter;
    CastSource castSource=this.episodeGroup;
    // Embed is checked before supported hosts, so a video flagged for both opens in EmbedActivity.
    if (((StreamSource)((Episode)castSource.getEpisodes().get(0)).getVideos().get(i2)).getEmbed() == 1) {
      Intent intent=new Intent(mediaQueueSubscriber.activity, EmbedActivity.class);
      intent.putExtra("link", ((StreamSource)((Episode)castSource.getEpisodes().get(0)).getVideos().get(i2)).getLink());
      mediaQueueSubscriber.activity.startActivity(intent);
    }
    else  {
      // i8 is 0, which sends both sheet row listeners below down their MediaQueueSubscriber path.
      int i8=0;
      if (((StreamSource)((Episode)castSource.getEpisodes().get(0)).getVideos().get(i2)).getSupportedHosts() == 1) {
        AdDialogBuilder dialogBuilder=new AdDialogBuilder(mediaQueueSubscriber.activity);
        // The listener is set before load so it is in place when the load reports its result.
        dialogBuilder.listener=new EmbedLaunchListener(mediaQueueSubscriber, castSource, this.history, this.media);
        dialogBuilder.load(((StreamSource)((Episode)castSource.getEpisodes().get(0)).getVideos().get(i2)).getLink());
      }
      else  {
        SerieDetailsActivity serieDetailsActivity=mediaQueueSubscriber.activity;
        Session session=serieDetailsActivity.castSession;
        // A session is used only when it is present and connected. A null session falls through to
        // the local player choices.
        if (session != null && session.isConnected()) {
          mediaQueueSubscriber.showQueuePopup2(castSource, ((StreamSource)((Episode)castSource.getEpisodes().get(0)).getVideos().get(i2)).getLink());
        }
        else if (serieDetailsActivity.settingsProvider.loadConfig().getEnableVlc() == 1) {
          Dialog dialog= new Dialog(mediaQueueSubscriber.activity);
          // 1 is Window.FEATURE_NO_TITLE. The sheet is not cancelable, so it closes only through a
          // row or the close button.
          dialog.requestWindowFeature(1);
          dialog.setContentView(R.layout.dialog_bottom_stream);
          dialog.setCancelable(false);
          WindowManager.LayoutParams layoutParams = androidx.activity.b_2.d(dialog.getWindow(), 0);
          jy_2.b(dialog, layoutParams);
          // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the window and is
          // anchored to the bottom.
          layoutParams.gravity=80;
          layoutParams.width=-1;
          layoutParams.height=-1;
          LinearLayout linearLayout=(LinearLayout)dialog.findViewById(R.id.vlc);
          LinearLayout linearLayout2=(LinearLayout)dialog.findViewById(R.id.mxPlayer);
          LinearLayout linearLayout3=(LinearLayout)dialog.findViewById(R.id.easyplexPlayer);
          // The VLC row plays through StreamOptionClickListener, and the MX Player row uses
          // StreamFallbackClickListener. The third row hands the history, source and media to
          // HistoryDialogClickListener.
          linearLayout.setOnClickListener(new StreamOptionClickListener(mediaQueueSubscriber, castSource, i2, dialog, i8));
          linearLayout2.setOnClickListener(new StreamFallbackClickListener(mediaQueueSubscriber, castSource, i2, dialog, i8));
          linearLayout3.setOnClickListener(new HistoryDialogClickListener(mediaQueueSubscriber, this.history, castSource, this.media, dialog));
          dialog.show();
          dialog.getWindow().setAttributes(layoutParams);
          dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 2));
          dialog.show();
          dialog.getWindow().setAttributes(layoutParams);
        }
        else  {
          // Reached only when there is no cast session and the VLC setting is not 1.
          SerieDetailsActivity.startPlayback(serieDetailsActivity, this.history, castSource, this.media);
        }
      }
    }
  }
}
