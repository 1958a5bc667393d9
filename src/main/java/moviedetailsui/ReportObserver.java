/*
 * LiveData observer for the result of sending a report from a dialog on the movie details screen.
 */
package moviedetailsui;

import app.ui.AppUtils;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import com.seldelio.plus.R;
import com.seldelio.plus.data.model.report.Report;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;

public final class ReportObserver
implements Observer {
    public final MovieDetailsActivity activity;
    public final Dialog dialog;

    public ReportObserver(MovieDetailsActivity movieDetailsActivity, Dialog dialog) {
        this.activity = movieDetailsActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object value) {
        Report report = (Report)value;
        int defaultIndex = MovieDetailsActivity.DEFAULT_INDEX;
        MovieDetailsActivity movieDetailsActivity = this.activity;
        // A null value leaves the dialog open and shows nothing. Any non-null report closes the
        // dialog and shows the report_sent toast through the application context.
        if (report != null) {
            this.dialog.dismiss();
            AppUtils.showToast(movieDetailsActivity.getApplicationContext(), movieDetailsActivity.getString(R.string.report_sent));
        }
    }
}
