/*
 * Observes a report request for a dialog opened by the reward handler, and reaches the toast
 * context through the handler's comments controller.
 */
package app.ads.seriedetails;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.seldelio.plus.R;
import com.seldelio.plus.data.model.report.Report;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Closes the report dialog and confirms with a toast once a report is emitted. On failure the
 * dialog stays open and a toast shows the error.
 */
public final class ReportSentObserver implements Observer {

    public final CommentsController.AdRewardHandler outerRef;
    public final Dialog dialog;

    public ReportSentObserver(CommentsController.AdRewardHandler outerRef, Dialog dialog) {
        this.outerRef = outerRef;
        this.dialog = dialog;
    }

    /**
     * No Disposable is kept, so this observer cannot cancel the request it watches.
     */
    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override

    public void onNext(@NotNull Object o) {

        Report reports = (Report) o;
        // Each emission dismisses the dialog and then shows the sent confirmation.
        dialog.dismiss();
        Toast.makeText(outerRef.commentsController.context, outerRef.commentsController.context.getString(R.string.report_sent), Toast.LENGTH_SHORT).show();

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable e) {

        // Falls back to toString when the throwable has no message, so the toast never gets null
        // text. For example, an exception built without a message shows its class name.
        String message = e.getMessage() != null ? e.getMessage() : e.toString();
        Toast.makeText(outerRef.commentsController.context, message, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onComplete() {

    }
}
