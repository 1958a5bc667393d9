/*
 * Updates one episode row's resume bar and remaining-time label each time the observed Resume
 * changes. The bar is shown only when the resume belongs to this episode and this device; in every
 * other case, including null, the bar is reset to 0 and hidden along with the label.
 */
package app.ui.listeners2;

import android.view.View;

import app.binding.EpisodeItemBinding;
import app.model.show.Episode;
import app.ui.AppUtils;
import app.ui.listeners2.EpisodesFragment.SectionHolder;

import com.seldelio.plus.data.model.media.Resume;

import androidx.lifecycle.Observer;

public final class ResumeObserver implements Observer {
    public final SectionHolder bottomsheetHolder;
    public final Episode item;

    public ResumeObserver(SectionHolder bottomsheetHolder, Episode item) {
        this.bottomsheetHolder = bottomsheetHolder;
        this.item = item;
    }

    @Override
    public final void onChanged(Object obj) {
        Resume resume = (Resume) obj;
        SectionHolder this$1 = this.bottomsheetHolder;
        EpisodeItemBinding binding = this$1.binding;

        if (resume == null) {
            binding.resumeProgressBar.setProgress(0);
            binding.resumeProgressBar.setVisibility(View.GONE);
            binding.timeRemaining.setVisibility(View.GONE);
        } else {
            // All of these must hold: both fields are non-null, the media id equals the episode id
            // as a string, and the device id equals this device's id.
            if (resume.getMediaId() != null && resume.getResumePosition() != null
                    && resume.getMediaId().equals(String.valueOf(item.getId()))
                    && AppUtils.getDeviceId(this$1.fragment.context).equals(resume.getDeviceId())) {
                // Percent watched, truncated to int for the bar: position 1800 of duration 3600
                // gives 50.0, so progress 50. A zero or negative duration gives 0 instead of
                // dividing.
                double progress = resume.getDuration().intValue() > 0 ? resume.getResumePosition().intValue() * 100.0 / resume.getDuration().intValue() : 0;

                binding.resumeProgressBar.setVisibility(View.VISIBLE);
                binding.resumeProgressBar.setProgress((int) progress);
                // The label text is AppUtils.formatDuration applied, with flag true, to a value
                // derived from the resume and its duration.
                String text = AppUtils.formatDuration(com.applovin.impl.sdk.ad.l_2.c(resume, resume.getDuration()), true);
                binding.timeRemaining.setText(text);
                binding.timeRemaining.setVisibility(View.VISIBLE);
            } else {
                binding.resumeProgressBar.setProgress(0);
                binding.resumeProgressBar.setVisibility(View.GONE);
                binding.timeRemaining.setVisibility(View.GONE);
            }
        }
    }
}
