package app.ui.listeners2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.seldelio.plus.R;
import com.seldelio.plus.data.model.report.Report;

import org.jetbrains.annotations.NotNull;

/**
 * Acts only on a delivered report by dismissing the dialog and showing a confirmation. Errors and
 * completion are ignored, so a failed send leaves the dialog open.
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
