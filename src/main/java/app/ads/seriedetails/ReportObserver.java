/*
 * Observes the result of a report submission. A non-null Report dismisses the report dialog and
 * shows a report-sent toast. A null value changes nothing, so the dialog stays open.
 */
package app.ads.seriedetails;

import android.app.Dialog;
import android.content.Context;

import androidx.lifecycle.Observer;

import com.seldelio.plus.R;
import com.seldelio.plus.data.model.report.Report;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;

import app.ui.AppUtils;

public final class ReportObserver implements Observer {
    public final SerieDetailsActivity activity;
    public final Dialog dialog;

    public ReportObserver(SerieDetailsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object obj) {
        Report report = (Report) obj;
        int noValue = SerieDetailsActivity.NO_VALUE;
        SerieDetailsActivity activity = this.activity;
        if (report != null) {
            Dialog dialog = this.dialog;
            dialog.dismiss();
            Context applicationContext = activity.getApplicationContext();
            // The toast text comes from the activity's string resources, but it is shown on the
            // application context.
            AppUtils.showToast(applicationContext, activity.getString(R.string.report_sent));
        }
    }
}
