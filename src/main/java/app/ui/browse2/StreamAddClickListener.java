/*
 * On click, wraps a DelegatingCallback for the holder and stream in a Completable and passes it to
 * DownloadNavigator with the io scheduler and the adapter's disposables. It then closes the dialog
 * without waiting for the work to finish.
 */
package app.ui.browse2;

import app.ui.DownloadNavigator;

import android.app.Dialog;
import android.view.View;

import com.seldelio.plus.data.local.entity.Stream;
import com.seldelio.plus.ui.viewmodels.DelegatingCallback;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

public final class StreamAddClickListener implements View.OnClickListener {

    public final StreamAdapter.StreamViewHolder holder;
    public final Stream stream;
    public final Dialog dialog;

    public StreamAddClickListener(StreamAdapter.StreamViewHolder streamViewHolder, Stream stream, Dialog dialog) {
        this.holder = streamViewHolder;
        this.stream = stream;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View _view) {
        CompositeDisposable disposables = this.holder.adapter.disposables;
        DelegatingCallback lp = new DelegatingCallback(
                3, this.holder, this.stream);
        // Completable.fromAction does not run the callback when it is created; the callback runs
        // only when the Completable is subscribed.
        DownloadNavigator.execute(Completable.fromAction(lp), Schedulers.io(), disposables);
        this.dialog.dismiss();
    }
}
