/*
 * Updates the resume row of a series episode whenever a Resume value is emitted. The row is shown
 * only when the record names this episode's id, has a position and belongs to the current user
 * identifier. Every other case, including a null value, hides the container, the progress bar and
 * the time label and resets progress to zero.
 */
package app.ads.seriedetails;

import android.view.View;

import androidx.lifecycle.Observer;

import app.binding.SerieDetailsBinding;
import app.model.show.Episode;
import app.ui.AppUtils;

import com.seldelio.plus.data.model.media.Resume;

public final class ResumeObserver implements Observer {
    public final Episode media;
    public final CommentsController.AdRewardHandler owner;

    public ResumeObserver(CommentsController.AdRewardHandler owner, Episode episode) {
        this.owner = owner;
        this.media = episode;
    }

    @Override
    public final void onChanged(Object object) {
        Resume resume = (Resume) object;
        CommentsController.AdRewardHandler holder = this.owner;
        SerieDetailsBinding binding = holder.binding;
        Episode media = this.media;
        if (resume != null) {
            if (resume.getEpisodeId() != null) {
                if (resume.getPosition() != null) {
                    // The resume record stores the episode id as a string, so the numeric id is
                    // converted before comparing.
                    if (resume.getEpisodeId().equals(String.valueOf(media.getId()))) {
                        // Compared with the user identifier taken from the comments controller's
                        // context; a record belonging to another user leaves the row hidden.
                        if (AppUtils.getUserIdentifier(holder.commentsController.context).equals(resume.getUserId())) {
                            binding.resumeContainer.setVisibility(View.VISIBLE);
                            double position = (double) resume.getPosition();
                            double duration = (double) resume.getDuration();
                            double val = 100.0;
                            // Percent watched: for example, position 300 and duration 1200 give
                            // 25.0, which the int cast on the next use turns into progress 25.
                            double percent = (position * val) / duration;
                            binding.progressBar.setVisibility(View.VISIBLE);
                            binding.progressBar.setProgress((int) percent);
                            String format = AppUtils.formatDuration(com.applovin.impl.sdk.ad.l_2.c(resume, resume.getDuration()), true);
                            binding.resumeTime.setText(format);
                            binding.resumeTime.setVisibility(View.VISIBLE);
                            return;
                        }
                    }
                }
            }
            binding.resumeContainer.setVisibility(View.GONE);
            binding.progressBar.setProgress(0);
            binding.progressBar.setVisibility(View.GONE);
            binding.resumeTime.setVisibility(View.GONE);
            return;
        }
        binding.resumeContainer.setVisibility(View.GONE);
        binding.progressBar.setProgress(0);
        binding.progressBar.setVisibility(View.GONE);
        binding.resumeTime.setVisibility(View.GONE);
    }
}
