/*
 * Shows or hides an episode row's resume progress each time the observed Resume changes. The
 * progress bar, time text and layouts belong to the row and are passed in; the resume container
 * comes from the holder's binding. Progress is shown only when the resume has a media id and a
 * position, the media id matches this episode and the user id matches the device's user
 * identifier. Otherwise the row widgets are hidden.
 */
package app.ads.seriedetails;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.binding.SerieDetailsBinding;
import app.model.show.Episode;
import app.ui.AppUtils;

import com.seldelio.plus.data.model.media.Resume;

public final class ResumeProgressObserver4 implements Observer {
    public final MediaListAdapter.MediaViewHolder holder;
    public final Episode media;
    public final ProgressBar progressBar;
    public final LinearLayout progressLayout;
    public final TextView timeText;
    public final LinearLayout infoLayout;

    public ResumeProgressObserver4(MediaListAdapter.MediaViewHolder holder, Episode media, ProgressBar progressBar, LinearLayout progressLayout, TextView timeText, LinearLayout infoLayout) {
        this.holder = holder;
        this.media = media;
        this.progressBar = progressBar;
        this.progressLayout = progressLayout;
        this.timeText = timeText;
        this.infoLayout = infoLayout;
    }

    @Override
    public final void onChanged(Object obj) {
        Resume resume = (Resume) obj;
        MediaListAdapter.MediaViewHolder holder = this.holder;
        SerieDetailsBinding binding = holder.binding;
        ProgressBar progressBar = this.progressBar;
        LinearLayout progressLayout = this.progressLayout;
        TextView timeText = this.timeText;
        LinearLayout infoLayout = this.infoLayout;
        if (resume != null) {
            // The resume stores the media id as a string, so the episode id is converted with
            // String.valueOf before the comparison.
            if (resume.getMediaId() != null && resume.getPosition() != null && resume.getMediaId().equals(String.valueOf(this.media.getId()))) {
                String userId = AppUtils.getUserIdentifier(holder.adapter.context);
                if (userId.equals(resume.getUserId())) {
                    binding.resumeContainer.setVisibility(View.VISIBLE);
                    // This is the percentage of the duration watched, truncated to int for the
                    // bar. For example, position 1500 of duration 6000 gives 25.0 and a bar at 25.
                    // A zero or negative duration gives 0 instead of dividing by zero.
                    double progress = resume.getDuration() > 0 ? (resume.getPosition() * 100.0) / resume.getDuration() : 0;
                    progressBar.setVisibility(View.VISIBLE);
                    progressLayout.setVisibility(View.VISIBLE);
                    progressBar.setProgress((int) progress);
                    timeText.setText(AppUtils.formatDuration(com.applovin.impl.sdk.ad.l_2.c(resume, resume.getDuration().intValue()), true));
                    timeText.setVisibility(View.VISIBLE);
                    infoLayout.setVisibility(View.VISIBLE);
                    return;
                }
            }
            // A non-null resume that fails the checks hides the row widgets but leaves
            // resumeContainer as it was. Only a null resume hides the container too.
            progressBar.setProgress(0);
            progressBar.setVisibility(View.GONE);
            timeText.setVisibility(View.GONE);
            progressLayout.setVisibility(View.GONE);
            infoLayout.setVisibility(View.GONE);
            return;
        }
        binding.resumeContainer.setVisibility(View.GONE);
        progressBar.setProgress(0);
        progressBar.setVisibility(View.GONE);
        progressLayout.setVisibility(View.GONE);
        timeText.setVisibility(View.GONE);
        infoLayout.setVisibility(View.GONE);
    }
}
