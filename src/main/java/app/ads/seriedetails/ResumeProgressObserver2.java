/*
 * Shows or hides an episode row's resume bar whenever the observed Resume value changes. The
 * container, progress bar and time label are hidden in four cases: there is no resume, it lacks an
 * episode id or position, it belongs to another episode, or its user id differs from this device's
 * identifier. Otherwise the bar is set to the watched percentage and the time label is filled in.
 */
package app.ads.seriedetails;

import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import com.seldelio.plus.data.model.media.Resume;

import app.binding.SerieDetailsBinding;
import app.model.show.Episode;
import app.ui.AppUtils;

public final class ResumeProgressObserver2 implements Observer {
    public final CommentsController.AdRewardHandler holder;
    public final Episode media;

    public ResumeProgressObserver2(CommentsController.AdRewardHandler adRewardHandler, Episode episode) {
        this.holder = adRewardHandler;
        this.media = episode;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Resume resume = (Resume) obj;
        CommentsController.AdRewardHandler adRewardHandler = this.holder;
        SerieDetailsBinding binding = adRewardHandler.binding;
        if (resume == null) {
            // 8 is View.GONE and 0 is View.VISIBLE. Progress is reset to 0 so no value from an
            // earlier resume remains.
            binding.resumeContainer.setVisibility(8);
            ProgressBar progressBar = binding.progressBar;
            progressBar.setProgress(0);
            progressBar.setVisibility(8);
            binding.resumeTime.setVisibility(8);
            return;
        }
        // The resume stores the episode id as a string, so the numeric id is converted with
        // String.valueOf before comparing.
        if (resume.getEpisodeId() == null || resume.getPosition() == null || !resume.getEpisodeId().equals(String.valueOf(this.media.getId()))) {
            binding.resumeContainer.setVisibility(8);
            ProgressBar progressBar2 = binding.progressBar;
            progressBar2.setProgress(0);
            progressBar2.setVisibility(8);
            binding.resumeTime.setVisibility(8);
            return;
        }
        // Resume data saved under a different user identifier is not shown for this device.
        if (!AppUtils.getUserIdentifier(adRewardHandler.owner.context).equals(resume.getUserId())) {
            binding.resumeContainer.setVisibility(8);
            ProgressBar progressBar3 = binding.progressBar;
            progressBar3.setProgress(0);
            progressBar3.setVisibility(8);
            binding.resumeTime.setVisibility(8);
            return;
        }
        binding.resumeContainer.setVisibility(0);
        // Duration must be non-null once these checks pass, or intValue throws.
        double position = resume.getPosition().intValue();
        int intValue = resume.getDuration().intValue();
        double d9 = position * 100.0d;
        double d10 = intValue;
        // Example: position 1200 and duration 4800 give 1200 * 100 / 4800 = 25, a quarter-filled
        // bar. The int cast truncates, so 33.9 shows as 33.
        int i8 = (int) (d9 / d10);
        ProgressBar progressBar4 = binding.progressBar;
        progressBar4.setVisibility(0);
        progressBar4.setProgress(i8);
        binding.resumeTime.setText(AppUtils.formatDuration(com.applovin.impl.sdk.ad.l_2.c(resume, resume.getDuration()), true));
        binding.resumeTime.setVisibility(0);
    }
}
