/*
 * Routes the web-cast entry of a player sheet to AppUtils.openWebCaster, taking the activity or
 * context and the media object from host and item according to kind, and then closes the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.data.model.episode.LatestEpisodes;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;

import app.ads.seriedetails.CommentsController;
import od.ConfigStore;
import app.ui.AppUtils;
import sources.MediaSource;

/**
 * The Web Video Caster option of a player sheet: kind 0 a latest episode, kind 1 a movie, any other
 * kind the series of a CommentsController.
 */
public final class DialogActionClickListener3 implements View.OnClickListener {
   /**
    * Chooses the onClick branch and so fixes what host and item must hold; the five-argument
    * constructor always sets kind 1.
    */
   public final int kind;
   /**
    * Cast according to kind: an EpisodeViewHolder for 0, a MovieDetailsActivity for 1, and a
    * CommentsController for anything else; a mismatch throws ClassCastException on click.
    */
   public final Object host;
   public final String title;
   public final Object item;
   public final Dialog dialog;

   public DialogActionClickListener3(int kind, Dialog dialog, Object host, Object item, String title) {
      this.kind = kind;
      this.host = host;
      this.title = title;
      this.item = item;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
        switch (kind) {
            case 0: {
                final Dialog dialog = this.dialog;
                final FragmentActivity activity =
                        ((LatestEpisodesAdapter.EpisodeViewHolder) this.host).adapter.activity;
                final LatestEpisodes episode = (LatestEpisodes) this.item;
                AppUtils.openWebCaster(activity, this.title, episode);
                // Kinds 0 and 1 hide the sheet, whereas the default kind dismisses it.
                dialog.hide();
                break;
            }
            case 1: {
                final Dialog dialog = this.dialog;
                final MovieDetailsActivity activity = (MovieDetailsActivity) this.host;
                final ConfigStore config = activity.appConfig;
                final Media media = (Media) this.item;
                AppUtils.openWebCaster(activity, title, media);
                dialog.hide();
                break;
            }
            default: {
                final CommentsController controller = (CommentsController) this.host;
                final ConfigStore config = controller.configStore;
                // The series comes from the controller rather than from item, which this branch
                // never reads.
                final Media media = controller.media;
                // The web-cast option as in the other kinds: the series' link goes to Web Video
                // Caster (item, the chosen source group, names nothing the caster needs).
                AppUtils.openWebCaster(controller.context, this.title, media);
                this.dialog.dismiss();
                break;
            }
        }
   }

   /**
    * Fixes kind to 1, so onClick takes the movie branch with the activity as host and the media as
    * item.
    */
   public DialogActionClickListener3(MovieDetailsActivity activity, String title, Media media, MediaSource option, Dialog dialog) {
      this.kind = 1;
      this.host = activity;
      this.title = title;
      this.item = media;
      this.dialog = dialog;
   }
}
