package app.ui.browse2;

import android.view.View;

import com.seldelio.plus.data.local.entity.Stream;

import media.viewmodel.MediaRepository;

/**
 * Deletes a stream from the watch history and passes the result to StreamingDetailsObserver.
 */
public final class DeleteFromHistoryClickListener implements View.OnClickListener {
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
        // The token is read at click time, so the current token is sent.
        String token = adapter.actionHandler.loadTokens().accessToken;
        repository.mediaCache.deleteFromHistory(itemID, token).s(yq.a_2.b).l(fq.a_2.a()).a((new StreamingDetailsObserver(holder)));

    }
}
