/*
 * Closes the report dialog and confirms with a toast when the observed LiveData emits a Report.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.seldelio.plus.data.model.report.Report;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity;

public final class ReportSubmitObserver implements Observer {
    public final AnimeDetailsActivity activity;
    public final Dialog dialog;

    public ReportSubmitObserver(AnimeDetailsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onChanged(Object o) {
        Report report = (Report) o;
        // A null emission leaves the dialog open and shows no message.
        if (report != null) {
            this.dialog.dismiss();
            Toast.makeText(activity, "Your report has been submitted successfully", Toast.LENGTH_SHORT).show();
        }
    }
}
