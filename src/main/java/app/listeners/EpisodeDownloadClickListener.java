/*
 * Opens the quality option at index for a latest episode through ImageLoader.openEpisode, using
 * the activity of the host's owner controller, and then hides the sheet.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.seldelio.plus.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import od.ConfigStore;
import quality.QualityOption;
import util.ImageLoader;

public final class EpisodeDownloadClickListener implements View.OnClickListener {
   public final QualitySelectionCallback2 host;
   public final ArrayList sources;
   public final int index;
   public final LatestEpisodes episode;
   public final Dialog dialog;

   public EpisodeDownloadClickListener(int index, Dialog dialog, LatestEpisodes episode, ArrayList sources, QualitySelectionCallback2 host) {
      this.host = host;
      this.sources = sources;
      this.index = index;
      this.episode = episode;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      EpisodeSourceController.EpisodeSourceHolder owner = this.host.owner;
      FragmentActivity activity = owner.controller.activity;
      // index must lie within sources; the link field of that QualityOption is what gets opened.
      String url = ((QualityOption)this.sources.get(this.index)).link;
      ConfigStore config = owner.controller.config;
      ImageLoader.openEpisode(activity, url, this.episode);
      // The dialog is hidden only after openEpisode returns, so an exception thrown there leaves
      // it showing.
      this.dialog.hide();
   }
}
