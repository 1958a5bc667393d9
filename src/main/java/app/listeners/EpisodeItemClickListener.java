package app.listeners;

import android.content.Intent;
import android.view.View;

import com.seldelio.plus.data.model.episode.LatestEpisodes;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * A tap on a row of the latest episodes (kind 1): the episode's show is fetched (GET animes/show
 * for an anime, series/show otherwise) and its details screen opens with it under "movie".
 */
public final class EpisodeItemClickListener implements View.OnClickListener {
    public final int kind;
    public final LatestEpisodesAdapter.EpisodeViewHolder holder;
    public final LatestEpisodes episode;

    public EpisodeItemClickListener(int kind, LatestEpisodesAdapter.EpisodeViewHolder holder, LatestEpisodes episode) {
        this.kind = kind;
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public final void onClick(View view) {
        LatestEpisodesAdapter adapter = holder.adapter;
        String showId = String.valueOf(episode.getShowId());
        String code = adapter.config.loadConfig().publicText;
        boolean anime = "anime".equals(episode.getType());
        adapter.disposables.add((anime ? adapter.episodeRepository.mediaApi.getAnimeShow(showId, code)
                        : adapter.episodeRepository.mediaApi.getSeriesShow(showId, code))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(media -> {
                    Intent intent = new Intent(adapter.activity, anime ? AnimeDetailsActivity.class : SerieDetailsActivity.class);
                    intent.putExtra("movie", media);
                    adapter.activity.startActivity(intent);
                }, error -> Timber.e(error, "Show %s not loaded", showId)));
    }
}
