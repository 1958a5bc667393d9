package app.listeners;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.browse2.AnimesAdapter;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Completable;
import app.ui.AppUtils;
import app.ui.DownloadNavigator;

import com.seldelio.plus.data.local.entity.Animes;
import com.seldelio.plus.data.model.episode.LatestEpisodes;

/**
 * Click handler whose behaviour depends on mode. The holder and item must match the mode, because
 * onClick casts both without checking them.
 */
public final class EpisodeActionClickListener implements View.OnClickListener {
    public final int mode;

    public EpisodeActionClickListener(
            RecyclerView.ViewHolder holder,
            Parcelable item,
            Dialog dialog,
            int mode
    ) {
        this.mode = mode;
        this.holder = holder;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Mode 0 expects a latest-episodes row (LatestEpisodesAdapter.EpisodeViewHolder) and a LatestEpisodes item. Any other mode expects
        // an AnimeViewHolder and an Animes item, and a mismatch throws ClassCastException.
        switch (mode) {
            case 0:
                LatestEpisodes episode = (LatestEpisodes) item;
                AppUtils.playLatestEpisode(
                        ((LatestEpisodesAdapter.EpisodeViewHolder) holder).adapter.activity,
                        episode.getLink(), episode
                );
                dialog.hide();
                break;
            default:
                AnimesAdapter.AnimeViewHolder viewHolder = (AnimesAdapter.AnimeViewHolder) holder;
                CompositeDisposable composite = viewHolder.adapter.disposables;
                // The task (the anime off the device's list) runs on the IO scheduler and is
                // registered in the disposables bag of the holder's adapter.
                DownloadNavigator.execute(
                        Completable.fromAction(
                                () -> viewHolder.adapter.viewModel.network.deleteAnime((Animes) item)
                        ), Schedulers.io(), composite
                );
                // This branch dismisses the dialog, while mode 0 only hides it.
                dialog.dismiss();
                break;
        }
    }

    public final RecyclerView.ViewHolder holder;
    public final Parcelable item;
    public final Dialog dialog;

}
