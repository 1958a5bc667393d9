/*
 * LiveData observer that shows or hides the watch progress of an episode row from a Resume. A
 * match on episode ID and device ID shows a percentage bar and a time label, and every other case,
 * null included, resets the bar to 0 and hides the bar, both containers and the label.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.applovin.impl.sdk.ad.l_2;
import com.seldelio.plus.data.model.media.Resume;

import app.model.show.Episode;
import app.ui.AppUtils;

public final class ResumeProgressObserver2 implements Observer {

    public final ProgressBar progressBar;
    public final LinearLayout progressContainer;
    public final LinearLayout container;
    public final TextView timeLabel;
    public final Episode item;
    public final EpisodeListFragment.EpisodeViewHolder owner;

    /**
     * Argument order differs from field order: the first LinearLayout becomes progressContainer
     * and the second becomes container.
     */
    public ResumeProgressObserver2(
            EpisodeListFragment.EpisodeViewHolder episodeViewHolder,
            Episode episode, ProgressBar progressBar2, LinearLayout linearLayout,
            TextView textView, LinearLayout linearLayout2) {
        this.owner = episodeViewHolder;
        this.item = episode;
        this.progressBar = progressBar2;
        this.progressContainer = linearLayout;
        this.timeLabel = textView;
        this.container = linearLayout2;
    }

    @Override
    public final void onChanged(Object obj) {
        Resume resume = (Resume) obj;
        EpisodeListFragment.EpisodeViewHolder episodeViewHolder = this.owner;
        episodeViewHolder.getClass();
        if (resume == null) {
            this.progressBar.setProgress(0);
            this.progressBar.setVisibility(View.GONE);
            this.progressContainer.setVisibility(View.GONE);
            this.timeLabel.setVisibility(View.GONE);
            this.container.setVisibility(View.GONE);
            return;
        }
        // Progress is shown only when mediaId and position are both set, mediaId equals the
        // episode ID as a string, and the stored device ID equals this device's.
        if (!(resume.getMediaId() == null || resume.getPosition() == null || !resume.getMediaId().equals(String.valueOf(this.item.getId())) || !AppUtils.getDeviceId(episodeViewHolder.this$0.activity).equals(resume.getDeviceId()))) {
            // Percentage of the duration watched, with 0 when the duration is not positive. For
            // example, position 300 of duration 1200 gives 25.0, which is cast to progress 25.
            double intValue = resume.getDuration().intValue() > 0 ? resume.getPosition().intValue() * 100.0 / resume.getDuration().intValue() : 0;
            this.progressBar.setVisibility(View.VISIBLE);
            this.progressContainer.setVisibility(View.VISIBLE);
            this.progressBar.setProgress((int) intValue);
            // The label text is AppUtils.formatDuration applied to the result of l_2.c for this
            // resume and its duration.
            this.timeLabel.setText(AppUtils.formatDuration(l_2.c(resume, resume.getDuration().intValue()), true));
            this.timeLabel.setVisibility(View.VISIBLE);
            this.container.setVisibility(View.VISIBLE);
            return;
        }
        this.progressBar.setProgress(0);
        this.progressBar.setVisibility(View.GONE);
        this.timeLabel.setVisibility(View.GONE);
        this.progressContainer.setVisibility(View.GONE);
        this.container.setVisibility(View.GONE);
    }
}
