/*
 * Shows or hides an episode row's resume progress when a Resume value is emitted. The progress
 * bar, its container, the time label and the resume container become visible only when the entry
 * has a position and matches both this episode's id and this device's id. Otherwise they are
 * hidden and the bar is reset to zero.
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

public final class ResumeProgressObserver3 implements Observer {
    public final MediaListAdapter.MediaViewHolder owner;
    public final Episode playlist;
    public final ProgressBar progressBar;
    public final LinearLayout progressContainer;
    public final TextView resumeText;
    public final LinearLayout resumeContainer;

    public ResumeProgressObserver3(MediaListAdapter.MediaViewHolder owner, Episode playlist, ProgressBar progressBar, LinearLayout progressContainer, TextView resumeText, LinearLayout resumeContainer) {
        this.owner = owner;
        this.playlist = playlist;
        this.progressBar = progressBar;
        this.progressContainer = progressContainer;
        this.resumeText = resumeText;
        this.resumeContainer = resumeContainer;
    }

    @Override
    public final void onChanged(Object o) {
        Resume resume = (Resume) o;
        MediaListAdapter.MediaViewHolder holder = this.owner;
        SerieDetailsBinding binding = holder.binding;
        ProgressBar bar = this.progressBar;
        View container = this.progressContainer;
        TextView text = this.resumeText;
        View resumeView = this.resumeContainer;
        if (resume != null) {
            // All four tests must pass: media id and position present, media id equal to the
            // episode id as text, and the stored device id equal to this device's. A resume saved
            // on another device stays hidden.
            if (resume.getMediaId() != null && resume.getResumePosition() != null && resume.getMediaId().equals(String.valueOf(this.playlist.getId())) && AppUtils.getDeviceId(holder.adapter.activity).equals(resume.getDeviceId())) {
                binding.resumeContainer.setVisibility(0);
                // The percent is position times 100 divided by duration. For example, 450 of 1800
                // gives 25.0, which the int cast below turns into 25.
                double percent = (resume.getResumePosition().intValue() * 100.0) / resume.getDuration().intValue();
                bar.setVisibility(0);
                container.setVisibility(0);
                bar.setProgress((int) percent);
                // The label text is whatever AppUtils.formatDuration returns for the l_2.c result,
                // with the true flag.
                text.setText(AppUtils.formatDuration(com.applovin.impl.sdk.ad.l_2.c(resume, resume.getDuration().intValue()), true));
                text.setVisibility(0);
                resumeView.setVisibility(0);
            } else {
                bar.setProgress(0);
                bar.setVisibility(8);
                text.setVisibility(8);
                container.setVisibility(8);
                resumeView.setVisibility(8);
            }
        } else {
            binding.resumeContainer.setVisibility(8);
            bar.setProgress(0);
            bar.setVisibility(8);
            container.setVisibility(8);
            text.setVisibility(8);
            resumeView.setVisibility(8);
        }
    }
}
