/*
 * Opens the first resolved quality link of an episode in the web caster from the player sheet's
 * webCast row, then hides the sheet. It uses the context of the controller that owns the reward
 * handler.
 */
package app.ads.seriedetails;

import android.app.Dialog;
import android.view.View;

import app.model.show.Episode;
import app.quality.QualityItem;
import app.ui.AppUtils;

import java.util.ArrayList;

public final class WebCastClickListener implements View.OnClickListener {
  public final QualitySelectionListener owner;
  public final ArrayList qualities;
  public final Episode media;
  public final Dialog dialog;

  public WebCastClickListener(QualitySelectionListener qualitySelectionListener, ArrayList qualityItems, Episode episode, Dialog dialog) {
    this.owner=qualitySelectionListener;
    this.qualities=qualityItems;
    this.media=episode;
    this.dialog=dialog;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    QualitySelectionListener qualitySelectionListener=this.owner;
    CommentsController.AdRewardHandler handler=qualitySelectionListener.holder;
    // Only the first quality is used, so the list must be non-empty.
    AppUtils.openWebCaster(handler.owner.context, ((QualityItem)this.qualities.get(0)).link, this.media);
    this.dialog.hide();
  }
}
