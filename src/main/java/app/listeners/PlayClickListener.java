/*
 * Handles a tap on a row by fetching data on an I/O scheduler and delivering the result on the
 * main thread to an observer tied to the same row. Mode 0 is a latest-episode row, looked up by id
 * in the history store. Any other mode is a featured row, whose details are fetched with the
 * configured API key. The holder and item types must match the mode, or the casts fail when the
 * row is tapped.
 */
package app.listeners;

import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.plus.data.model.episode.LatestEpisodes;
import com.seldelio.plus.data.model.featureds.Featured;

import mainthread.MainThreadScheduler;
import media.viewmodel.MediaRepository;
import rxutil.RxHelper;
import schedulers.SchedulerProvider;

public final class PlayClickListener implements View.OnClickListener {
    public final int mode;
    public final RecyclerView.ViewHolder holder;
    /**
     * A LatestEpisodes in mode 0, a Featured otherwise.
     */
    public final Parcelable item;

    public PlayClickListener(RecyclerView.ViewHolder viewHolder, Parcelable parcelable, int mode) {
        this.mode = mode;
        this.holder = viewHolder;
        this.item = parcelable;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // Latest episode item
                EpisodeFragmentAdapter.NewsHorizontalHolder newsHorizontalHolder = (EpisodeFragmentAdapter.NewsHorizontalHolder) holder;
                // The numeric id is turned into a String for the lookup, and EpisodeObserver gets
                // the result on the main thread, where it can touch the row's views.
                newsHorizontalHolder.outer.history.findById(String.valueOf(((LatestEpisodes) item).getId())).subscribeOn(SchedulerProvider.io).observeOn(MainThreadScheduler.get()).subscribe(new EpisodeObserver(newsHorizontalHolder));
                break;
            default:
                // Featured item
                MediaDetailsFragment.EpisodeListHolder episodeListHolder = (MediaDetailsFragment.EpisodeListHolder) holder;
                MediaDetailsFragment mediaDetailsFragment = episodeListHolder.outer;
                MediaRepository mediaRepository = mediaDetailsFragment.repository;
                String valueOf = String.valueOf(((Featured) item).getId());
                String apiKey = mediaDetailsFragment.settings.getSettings().getApiKey();
                // Details are keyed by the featured id as a String and by the API key read from
                // settings at tap time, so a changed key takes effect on the next tap.
                RxHelper.observeOnMain(mediaRepository.mediaCache.getMediaDetails(valueOf, apiKey).subscribeOn(SchedulerProvider.io)).subscribe(new MediaDetailsSubscriber(episodeListHolder));
                break;
        }
    }
}
