/*
 * Serves two sheet entries through one class. Kind 0, set by the first constructor, sends a video
 * link of the first episode to MX Player via AppUtils.startMxPlayer. Kind 1, set by the second
 * constructor, sends a chosen QualityItem link to AppUtils.openWebCaster together with the first
 * episode of episodeList. Both branches index a list with index and then hide the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.seldelio.plus.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.playback.QualityPickerCallback2;
import od.ConfigStore;
import app.playback.EpisodeFragment.StreamListAdapter.EpisodeFragmentHolder;
import app.quality.QualityItem;
import cast.CastSource;
import app.model.show.StreamSource;
import app.model.show.Episode;
import app.ui.AppUtils;

public final class EpisodeDialogClickListener implements View.OnClickListener {
   public final int kind;
   public final Object host;
   public final CastSource episodeList;
   public final int index;
   /**
    * Holds a LatestEpisodes for kind 0 but the ArrayList of QualityItem entries for kind 1, so the
    * right cast depends on kind.
    */
   public final Object episode;
   public final Dialog dialog;

   public EpisodeDialogClickListener(int index, Dialog dialog, LatestEpisodes episode, EpisodeSourceObserver host, CastSource episodeList) {
      this.kind = 0;
      this.host = host;
      this.episodeList = episodeList;
      this.index = index;
      this.episode = episode;
      this.dialog = dialog;
   }

   public EpisodeDialogClickListener(QualityPickerCallback2 host, ArrayList sources, int index, CastSource episodeList, Dialog dialog) {
      this.kind = 1;
      this.host = host;
      this.episode = sources;
      this.index = index;
      this.episodeList = episodeList;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
        switch (kind) {
            case 0: {
                final EpisodeSourceObserver observer = (EpisodeSourceObserver) this.host;
                final LatestEpisodesAdapter.EpisodeViewHolder manager = observer.owner;
                final FragmentActivity context = manager.adapter.activity;
                // index picks a video of the first episode only; an empty episode list or an index
                // past the last video throws.
                final String link = ((StreamSource) ((Episode) episodeList.getEpisodes().get(0)).getVideos()
                        .get(this.index)).getLink();
                final ConfigStore configStore = manager.adapter.config;
                final LatestEpisodes latestEpisode = (LatestEpisodes) this.episode;
                AppUtils.startMxPlayer(context, link, latestEpisode);
                dialog.hide();
            }
            break;
            default: {
                // Any kind other than 0 lands here, and only the second constructor produces such
                // a kind (1).
                final QualityPickerCallback2 callback = (QualityPickerCallback2) this.host;
                final EpisodeFragmentHolder owner = callback.owner;
                final ArrayList sources = (ArrayList) this.episode;
                AppUtils.openWebCaster(owner.adapter.fragment.activity, ((QualityItem) sources.get(this.index)).link,
                        (Episode) this.episodeList.getEpisodes().get(0));
                dialog.hide();
                break;
            }
        }
   }
}
