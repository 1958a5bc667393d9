/*
 * Fetches a stream by its id for the clicked row; the request token comes from the adapter's
 * action handler, and the result goes to an observer built from the row holder.
 */
package app.ui.browse2;

import android.view.View;

import com.seldelio.plus.data.local.entity.Stream;

import media.viewmodel.MediaRepository;

/**
 * Opens a stream of the list: its details are fetched (GET stream/show) and StreamingDetailsObserver
 * opens its screen.
 */
public final class DeleteFromHistoryClickListener implements View.OnClickListener {
    /**
     * Row and item the click acts on, fixed at construction.
     */
    public final StreamAdapter.StreamViewHolder holder;
    public final Stream stream;
    public DeleteFromHistoryClickListener(StreamAdapter.StreamViewHolder holder, Stream stream) {
        this.holder = holder;
        this.stream = stream;
    }

    @Override
    public final void onClick( View v) {
        StreamAdapter.StreamViewHolder holder = this.holder;
        StreamAdapter adapter = holder.adapter;
        MediaRepository repository = adapter.viewModel;
        String itemID = stream.getId();
        // The token is the publicText of the config loaded through the adapter's action handler.
        String token = adapter.actionHandler.loadConfig().publicText;
        // The request runs on the io scheduler and delivers on the main thread, because the
        // observer touches views.
        repository.mediaApi.getStreamMedia(itemID, token).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe((new StreamingDetailsObserver(holder)));

    }
}
