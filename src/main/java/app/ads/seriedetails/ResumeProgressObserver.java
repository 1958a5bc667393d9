/*
 * Shows or hides the resume progress for one episode from an emitted Resume value. A resume counts
 * only when its episode id equals the captured episode's id as text and its profile id equals this
 * device's id. In that case the container, bar and time label become visible; otherwise the bar is
 * reset and hidden. An error hides the whole container.
 */
package app.ads.seriedetails;

import android.annotation.SuppressLint;
import android.view.View;

import app.model.show.Episode;
import app.ui.AppUtils;

import com.seldelio.plus.data.model.media.Resume;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class ResumeProgressObserver implements Observer {

    public final CommentsController.AdRewardHandler outerRef;
    public final Episode qualityRef;

    public ResumeProgressObserver(CommentsController.AdRewardHandler outerRef, Episode qualityRef) {
        this.outerRef = outerRef;
        this.qualityRef = qualityRef;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    @Override
    public void onNext(@NotNull Object o) {

        Resume resume = (Resume) o;

        if (resume.getEpisodeId() != null && resume.getPosition() != null && resume.getEpisodeId().equals(String.valueOf(qualityRef.getId())) && AppUtils.getDeviceId(outerRef.commentsController.context).equals(resume.getProfileId())) {

            // The progress is position as a percentage of duration, guarded against a zero or
            // negative duration. For example, position 300 and duration 1200 give 25.0, which the
            // bar receives as 25.
            double progress = resume.getDuration().intValue() > 0 ? resume.getPosition().intValue() * 100.0 / resume.getDuration().intValue() : 0;

            outerRef.binding.resumeContainer.setVisibility(View.VISIBLE);
            outerRef.binding.progressBar.setVisibility(View.VISIBLE);
            outerRef.binding.progressBar.setProgress((int) progress);
            outerRef.binding.resumeTime.setVisibility(View.VISIBLE);

            // The label text is AppUtils.formatDuration applied to a value derived from the resume
            // and its duration.
            outerRef.binding.resumeTime.setText(AppUtils.formatDuration(com.applovin.impl.sdk.ad.l_2.c(resume, resume.getDuration().intValue()), true));

        } else {

            // This branch leaves resumeContainer as it was and only resets and hides the bar and
            // the time label.
            outerRef.binding.progressBar.setProgress(0);
            outerRef.binding.progressBar.setVisibility(View.GONE);
            outerRef.binding.resumeTime.setVisibility(View.GONE);

        }

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable e) {

        outerRef.binding.resumeContainer.setVisibility(View.GONE);

    }

    @Override
    public void onComplete() {

    }

}
