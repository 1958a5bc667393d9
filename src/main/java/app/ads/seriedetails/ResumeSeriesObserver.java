/*
 * Observer that forwards each Resume it receives, including null, to the activity's
 * updateResumeProgress together with the stored History entry.
 */
package app.ads.seriedetails;

import androidx.lifecycle.Observer;

import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.data.model.media.Resume;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;

public final class ResumeSeriesObserver implements Observer {
    public final SerieDetailsActivity activity;
    public final History history;

    public ResumeSeriesObserver(SerieDetailsActivity activity, History history) {
        this.activity = activity;
        this.history = history;
    }


    @Override
    public final void onChanged(Object obj) {
        Resume resume = (Resume) obj;
        int noValue = SerieDetailsActivity.NO_VALUE;
        SerieDetailsActivity activity = this.activity;
        History history = this.history;
        // No null check is made here, so updateResumeProgress receives a null resume as it is.
        activity.updateResumeProgress(history, resume);
    }
}
