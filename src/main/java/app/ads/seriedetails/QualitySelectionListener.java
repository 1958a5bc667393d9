/*
 * Receives the qualities resolved for an episode link and decides how to play them. When the flag
 * is true, it lists every quality label in a chooser dialog whose clicks go to
 * StreamDialogClickListener2. Otherwise, if the config's stream-source dialog setting is 1, it
 * opens a bottom sheet of four player rows, each wired to its own listener that holds the same
 * qualities, episode and dialog. Failing both, it plays the first quality at once through the
 * reward handler. A failed load shows an error toast.
 */
package app.ads.seriedetails;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.applovin.impl.jy_2;
import com.applovin.impl.ny_2;
import com.seldelio.plus.R;

import app.model.show.Episode;
import app.model.show.StreamSource;
import app.quality.QualityItem;
import loader.AdDialogBuilder;
import app.ui.DialogDismissListener;

import java.util.ArrayList;

public final class QualitySelectionListener implements AdDialogBuilder.AdDialogAdapter {
  public final CommentsController.AdRewardHandler holder;
  public final Episode media;
  /**
   * The position that is handed on to the chooser listener, the easyplexPlayer row listener and
   * playEpisode.
   */
  public final int index;

  public QualitySelectionListener(CommentsController.AdRewardHandler adRewardHandler, Episode episode, int i2) {
    this.holder=adRewardHandler;
    this.media=episode;
    this.index=i2;
  }

  @Override // streams.AdDialogBuilder.AdDialogAdapter
  public final void onQualitiesLoaded(ArrayList<QualityItem> qualityItems, boolean z4) {
    int i2=this.index;
    Episode episode=this.media;
    CommentsController.AdRewardHandler adRewardHandler=this.holder;
    if (z4) {
      if (qualityItems != null) {
        int i8=0;
        // Labels are copied in list order, so entry i of the chooser shows the label of
        // qualityItems item i.
        CharSequence[] charSequenceArr = new CharSequence[qualityItems.size()];
        while (i8 < qualityItems.size()) {
          charSequenceArr[i8]=qualityItems.get(i8).label;
          i8++;
        }
        Context context=adRewardHandler.owner.context;
        androidx.appcompat.app.AlertDialog.Builder builder=new androidx.appcompat.app.AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
        builder.setTitle(adRewardHandler.owner.context.getString(R.string.select_qualities));
        builder.setCancelable(true);
        builder.setItems(charSequenceArr, new StreamDialogClickListener2(this, episode, qualityItems, i2));
        builder.show();
      }
      else  {
        // A true flag with a null list shows only a short toast and opens no chooser.
        Toast.makeText(adRewardHandler.owner.context, "NULL", Toast.LENGTH_SHORT).show();
      }
    }
    else if (adRewardHandler.owner.configStore.loadConfig().getStreamSourceDialog() == 1) {
      // A setting value of 1 selects the bottom sheet of player choices over direct playback.
      Context context2=adRewardHandler.owner.context;
      Dialog dialog= new Dialog(context2);
      WindowManager.LayoutParams layoutParams = androidx.activity.b_2.d(ny_2.c(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
      jy_2.b(dialog, layoutParams);
      // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the window and is anchored
      // to the bottom.
      layoutParams.gravity=80;
      layoutParams.width=-1;
      layoutParams.height=-1;
      LinearLayout linearLayout=(LinearLayout)dialog.findViewById(R.id.vlc);
      LinearLayout linearLayout2=(LinearLayout)dialog.findViewById(R.id.mxPlayer);
      LinearLayout linearLayout3=(LinearLayout)dialog.findViewById(R.id.easyplexPlayer);
      LinearLayout linearLayout4=(LinearLayout)dialog.findViewById(R.id.webCast);
      // Every row listener captures the same qualities, episode and dialog, so whichever row is
      // tapped works on the same stream and can hide this sheet.
      linearLayout.setOnClickListener(new FirstEpisodePlayListener(this, qualityItems, episode, dialog));
      linearLayout2.setOnClickListener(new ActionClickListener2(this, qualityItems, episode, dialog, 0));
      linearLayout4.setOnClickListener(new WebCastClickListener(this, qualityItems, episode, dialog));
      linearLayout3.setOnClickListener(new QualityClickListener(i2, dialog, qualityItems, episode, this));
      dialog.show();
      dialog.getWindow().setAttributes(layoutParams);
      dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 3));
      dialog.show();
      dialog.getWindow().setAttributes(layoutParams);
    }
    else  {
      // With neither a chooser nor a sheet, the first quality and the episode's first video play
      // directly. Both lists must be non-empty.
      adRewardHandler.playEpisode(i2, qualityItems.get(0).link, episode, (StreamSource)episode.getVideos().get(0));
    }
  }

  @Override // streams.AdDialogBuilder.AdDialogAdapter
  public final void onError() {
    // Load failures get only a short toast; nothing is played.
    Toast.makeText(this.holder.owner.context, "Error", Toast.LENGTH_SHORT).show();
  }
}
