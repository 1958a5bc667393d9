package app.listeners;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.seldelio.plus.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.playback.QualityPickerCallback2;
import od.ConfigStore;
import observers.ResultObserver;
import quality.QualityOption;
import responses.EpisodeResponse;
import sources.EpisodeSource;
import sources.EpisodeSourceGroup;
import util.ImageLoader;

/**
 * kind 0 opens an episode source from episodeList for a LatestEpisodes item. kind 1 opens a
 * quality from a source list for a season.
 */
public final class EpisodeDialogClickListener implements View.OnClickListener {
   public final int kind;
   public final Object host;
   public final EpisodeResponse episodeList;
   public final int index;
   /**
    * Holds the LatestEpisodes item for kind 0 and the sources list for kind 1.
    */
   public final Object episode;
   public final Dialog dialog;

   public EpisodeDialogClickListener(int index, Dialog dialog, LatestEpisodes episode, StreamSourceObserver host, EpisodeResponse episodeList) {
      this.kind = 0;
      this.host = host;
      this.episodeList = episodeList;
      this.index = index;
      this.episode = episode;
      this.dialog = dialog;
   }

   /**
    * sources is stored in episode and cast back to ArrayList in the kind 1 branch.
    */
   public EpisodeDialogClickListener(QualityPickerCallback2 host, ArrayList sources, int index, EpisodeResponse episodeList, Dialog dialog) {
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
                final StreamSourceObserver observer = (StreamSourceObserver) this.host;
                final SeriesDetailsFragment.EpisodeDownloadManager manager = observer.host;
                final FragmentActivity context = manager.fragment.context;
                // index selects from the first episode group's sources. An empty group list or an
                // out-of-range index throws.
                final String link = ((EpisodeSource) ((EpisodeSourceGroup) episodeList.getEpisodeGroups().get(0)).getSources()
                        .get(this.index)).getLink();
                final ConfigStore configStore = manager.fragment.configStore;
                final LatestEpisodes latestEpisode = (LatestEpisodes) this.episode;
                ImageLoader.openEpisode(context, link, latestEpisode);
                dialog.hide();
            }
            break;
            default: {
                final QualityPickerCallback2 callback = (QualityPickerCallback2) this.host;
                final ResultObserver owner = callback.owner;
                final ArrayList sources = (ArrayList) this.episode;
                // Only the first episode group is passed on, so episodeList must contain at least
                // one group.
                ImageLoader.openSeason(owner.parent.outer.activity, ((QualityOption) sources.get(this.index)).link,
                        (EpisodeSourceGroup) this.episodeList.getEpisodeGroups().get(0), owner.parent.outer.configStore);
                dialog.hide();
                break;
            }
        }
   }
}
