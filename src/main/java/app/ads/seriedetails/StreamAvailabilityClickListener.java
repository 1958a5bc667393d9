/*
 * Gates an episode's stream behind its enable flag. When the value is 1, a click asks the handler
 * to show a rewarded ad for the episode and index, then dismisses the dialog. Any other value
 * shows a not-available toast and leaves the dialog open.
 */
package app.ads.seriedetails;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.seldelio.plus.R;

import app.model.show.Episode;

public final class StreamAvailabilityClickListener implements View.OnClickListener {
  public final CommentsController.AdRewardHandler holder;
  public final Episode item;
  public final int index;
  public final Dialog dialog;

  public StreamAvailabilityClickListener(int i2, Dialog dialog, Episode episode, CommentsController.AdRewardHandler adRewardHandler) {
    this.holder=adRewardHandler;
    this.item=episode;
    this.index=i2;
    this.dialog=dialog;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    CommentsController.AdRewardHandler adRewardHandler=this.holder;
    Episode episode=this.item;
    if (episode.getEnableStream() != 1) {
      CommentsController commentsController=adRewardHandler.owner;
      Toast.makeText(commentsController.context, commentsController.context.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
    }
    else {
      // The dialog is dismissed only on the enabled path, and only after the ad request.
      adRewardHandler.showRewardedAd(episode, this.index);
      this.dialog.dismiss();
    }
  }
}
