package app.ui.listeners2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.seldelio.plus.R;
import com.seldelio.plus.data.model.report.Report;

import org.jetbrains.annotations.NotNull;

/**
 * Acts on a delivered report by dismissing the dialog and showing a confirmation. A failed send
 * leaves the dialog open and shows the error in a toast.
 */
public final class ReportObserver implements io.reactivex.Observer {

    public final EpisodeListFragment.EpisodeViewHolder owner;
    public final Dialog dialog;

    public ReportObserver(EpisodeListFragment.EpisodeViewHolder episodeViewHolder, Dialog dialog2) {
        this.owner = episodeViewHolder;
        this.dialog = dialog2;
    }

    @Override
    public final void onComplete() {
    }

	@Override
	@SuppressLint("ClickableViewAccessibility")
	public final void onError(@NotNull Throwable th) {
		// The dialog stays open for another try; the toast says why the send failed.
		Toast.makeText(this.owner.this$0.activity, th.getMessage() != null ? th.getMessage() : th.toString(), Toast.LENGTH_SHORT).show();
	}

    @Override
    public final void onNext(@NotNull Object obj) {
        // The report content is not read. Only its arrival matters.
        Report report = (Report) obj;
        this.dialog.dismiss();
        Context context = this.owner.this$0.activity;
        Toast.makeText(context, context.getString(R.string.report_sent), 0).show();
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }
}
