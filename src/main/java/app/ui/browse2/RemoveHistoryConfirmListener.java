/*
 * Confirms a removal. It asks the repository's database to remove the media's id from history on
 * the io scheduler, with RemoveWatchlistObserver receiving the result. It dismisses the dialog at
 * once without waiting, and 300 ms later posts a DispatchRunnable on the main thread.
 */
package app.ui.browse2;

import app.ui.DispatchRunnable;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.seldelio.plus.data.local.entity.Media;
import media.viewmodel.MediaPagingRepository;
import b0.e_2;
import io.reactivex.schedulers.Schedulers;

public final class RemoveHistoryConfirmListener implements View.OnClickListener {

    public final RemoveFromHistoryDialog parent;
    public final Media media;
    public final Dialog dialog;

    public RemoveHistoryConfirmListener(RemoveFromHistoryDialog removeFromHistoryDialog, Media media, Dialog dialog) {
        this.parent = removeFromHistoryDialog;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The repository is reached through the dialog's adapter, the HistoryAdapter that created
        // the row.
        MediaPagingRepository viewModel = this.parent.adapter.viewModel;
        String id = this.media.getId();

        e_2.d(viewModel.database.removeFromHistory(id)
                .subscribeOn(Schedulers.io()))
                .subscribe(new RemoveWatchlistObserver(this.parent));
        this.dialog.dismiss();
        // The delay runs independently of the removal, which runs asynchronously and may not have
        // finished when the runnable fires.
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(this.parent, 4), 300);
    }
}
