/*
 * Click handler that wraps a HistoryAction for one History in a task with Tasks.fromAction. It
 * hands that task, the io scheduler and the fragment's DisposableGroup to
 * DownloadNavigator.subscribe, then dismisses the dialog straight away.
 */
package app.playback;

import android.app.Dialog;
import android.view.View;

import com.seldelio.plus.data.local.entity.History;

import disposables.DisposableGroup;
import reactive.Tasks;
import schedulers.AppSchedulers;
import app.ui.DownloadNavigator;

public final class SubscribeClickListener implements View.OnClickListener {
    public final EpisodeFragment.StreamListAdapter owner;
    public final History history;
    public final Dialog dialog;

    /**
     * Parameters arrive as dialog, history, adapter, which differs from the field order.
     */
    public SubscribeClickListener(Dialog dialog2, History history2, EpisodeFragment.StreamListAdapter streamListAdapter) {
        this.owner = streamListAdapter;
        this.history = history2;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        EpisodeFragment.StreamListAdapter streamListAdapter = this.owner;
        DisposableGroup compositeDisposable = streamListAdapter.fragment.disposables;
        // The DisposableGroup belongs to the fragment, so the subscription is tied to the fragment
        // rather than to this listener.
        DownloadNavigator.subscribe(Tasks.fromAction(new HistoryAction(streamListAdapter, this.history)), AppSchedulers.io, compositeDisposable);
        // Dismissal does not wait for the task to finish.
        this.dialog.dismiss();
    }
}
