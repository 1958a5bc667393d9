/*
 * Plays one stream of an episode picked from a season list. On click it works out the episode's
 * place in the season and starts playback with the video at index. It then records history and
 * hides the dialog.
 */
package app.ads.seriedetails;

import android.app.Dialog;
import android.view.View;

import app.model.show.Episode;
import app.model.show.StreamSource;
import app.ui.AppUtils;

public final class PlayOptionClickListener implements View.OnClickListener {
  public final CommentsController.AdRewardHandler holder;
  public final Episode item;
  public final int index;
  public final Dialog dialog;

  public PlayOptionClickListener(int i2, Dialog dialog, Episode episode, CommentsController.AdRewardHandler adRewardHandler) {
    this.holder=adRewardHandler;
    this.item=episode;
    this.index=i2;
    this.dialog=dialog;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    CommentsController owner = this.holder.owner;
    // The episode's place in its season, whichever way the sort button shows the list.
    int place = owner.ascending ? owner.items.indexOf(this.item) : owner.items.size() - 1 - owner.items.indexOf(this.item);
    // Example: with 5 items and this episode at indexOf 1, place is 1 when ascending and 5 - 1 - 1
    // = 3 when descending. The literal "1" and the season fields are passed through unchanged.
    AppUtils.playSeasonEpisode(owner.context, ((StreamSource)this.item.getVideos().get(this.index)).getLink(), this.item, "1",
        owner.serieId, owner.seasonId, owner.seasonNumber, owner.seasonName, place);
    // History is saved only after playback has been started, and the dialog is hidden last.
    this.holder.owner.saveHistory(this.item);
    this.dialog.hide();
  }
}
