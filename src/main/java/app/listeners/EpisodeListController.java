package app.listeners;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.plus.data.model.episode.LatestEpisodes;

import app.ui.AppUtils;

/**
 * The latest-episodes list as its episode-ad listeners name it (SerieRewardListener,
 * VungleEpisodeListener, ItemOptionClickListener mode 0). Its rows start an episode once an ad is
 * done: a series episode through the latest-episodes row's own link lookup (series/episodeshow),
 * any other type by playing the episode's own link.
 */
public class EpisodeListController {
    // The built latest-episodes list whose rows look the episode's links up
    public final LatestEpisodesAdapter adapter;

    public EpisodeListController(LatestEpisodesAdapter adapter) {
        this.adapter = adapter;
    }

    public final class EpisodeAdCallback extends RecyclerView.ViewHolder {
        public final EpisodeListController outer = EpisodeListController.this;
        // The latest-episodes row shown by this view
        public final LatestEpisodesAdapter.EpisodeViewHolder row;

        public EpisodeAdCallback(@NonNull View itemView, LatestEpisodesAdapter.EpisodeViewHolder row) {
            super(itemView);
            this.row = row;
        }

        /**
         * A row's click: "serie" starts the series episode at position, any other type the plain
         * episode, as the row's ad listeners do after their ad.
         */
        public final void handleEpisodeClick(int position, LatestEpisodes episode, String type) {
            if ("serie".equals(type)) {
                startSerieEpisode(episode, position);
            } else {
                startEpisode(episode);
            }
        }

        public final void startSerieEpisode(LatestEpisodes episode, int position) {
            row.fetchEpisodeLinks(episode, position);
        }

        public final void startEpisode(LatestEpisodes episode) {
            AppUtils.playLatestEpisode(outer.adapter.activity, episode.getLink(), episode);
        }
    }
}
