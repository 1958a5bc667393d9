/*
 * Plays the first quality link of a resolved stream when a dialog row is clicked. Which of two
 * setups it uses is fixed by the constructor that built the listener. The episode constructor sets
 * actionType 0 and hands the link, the episode and its first video to the reward handler's
 * playEpisode. The media constructor sets actionType 1 and opens the link in MX Player from the
 * fragment's activity. Both hide the dialog afterwards.
 */
package app.ads.seriedetails;

import androidx.fragment.app.FragmentActivity;

import com.seldelio.plus.data.local.entity.Media;

import od.ConfigStore;
import app.model.show.Episode;
import app.model.show.StreamSource;
import app.playback.EpisodeFragment;
import app.playback.EpisodeFragment.StreamListAdapter;
import app.playback.QualitySelectionCallback;
import app.quality.QualityItem;
import loader.AdDialogBuilder;
import app.ui.AppUtils;
import sources.MediaSource;

import java.util.ArrayList;

public final class QualityClickListener implements android.view.View.OnClickListener {
   /**
    * Held as the adapter interface. The click handler casts it to QualitySelectionListener or
    * QualitySelectionCallback according to actionType, so the owner and the type must always
    * match.
    */
   public final AdDialogBuilder.AdDialogAdapter owner;
   public final Object media;
   public final int index;
   public final ArrayList qualities;
   public final android.app.Dialog dialog;
   public final int actionType;

   /**
    * Episode form: fixes actionType at 0.
    */
   public QualityClickListener(int index, android.app.Dialog dialog, ArrayList qualityItems, Episode episode, QualitySelectionListener qualitySelectionListener) {
      actionType=0;
      owner=qualitySelectionListener;
      media=episode;
      this.index=index;
      qualities=qualityItems;
      this.dialog=dialog;
   }

   @Override
   public final void onClick(android.view.View view) {
      switch (actionType) {
         case 0: {
            QualitySelectionListener qualitySelectionListener=(QualitySelectionListener)owner;
            CommentsController.AdRewardHandler aHolder=qualitySelectionListener.holder;
             // Only the first quality item's link is played whatever index holds; index is only
             // forwarded to playEpisode.
             String fURL=((QualityItem)this.qualities.get(0)).link;
             Episode eEpisode=(Episode)this.media;
             // The episode's first video is passed along, not the one at index, so the video list
             // must be non-empty.
             StreamSource sGS=(StreamSource)eEpisode.getVideos().get(0);
             aHolder.playEpisode(this.index, fURL, eEpisode, sGS);
            dialog.hide();
            return;
         }
         default: {
            QualitySelectionCallback qualitySelectionCallback=(QualitySelectionCallback)owner;
             EpisodeFragment.StreamListAdapter.MediaViewHolder expObserver=qualitySelectionCallback.owner;
             StreamListAdapter streamAdapter=expObserver.adapter;
             FragmentActivity dContext=streamAdapter.fragment.activity;
             String eQURL=((QualityItem)this.qualities.get(0)).link;
             ConfigStore configStore=streamAdapter.fragment.configStore;
             Media media=(Media)this.media;
             MediaSource mediaSource=(MediaSource)media.getSources().get(this.index);
            AppUtils.startMxPlayer(dContext, eQURL, media);
            dialog.hide();
            return;
         }
      }
   }

   /**
    * Media form: fixes actionType at 1, for rows backed by a Media item and a
    * QualitySelectionCallback.
    */
   public QualityClickListener(QualitySelectionCallback qualitySelectionCallback, ArrayList qualityItems, Media media, int index, android.app.Dialog dialog) {
      actionType=1;
      owner=qualitySelectionCallback;
      this.qualities=qualityItems;
      this.media=media;
      this.index=index;
      this.dialog=dialog;
   }
}
