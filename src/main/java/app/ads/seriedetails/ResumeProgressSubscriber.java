/*
 * Shows how far the user got in the series on the details screen. A Resume record is used only if
 * its TMDB id and resume position are present, its id equals the history entry's and its user id
 * matches the current user. In that case the progress bar, its container and the remaining-time
 * text are shown. Any other record hides them and resets the bar to zero.
 */
package app.ads.seriedetails;

import android.annotation.SuppressLint;
import android.view.View;

import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.data.model.media.Resume;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.ui.AppUtils;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class ResumeProgressSubscriber implements Observer<Resume> {
    public final SerieDetailsActivity activity;
    public final History history;

    public ResumeProgressSubscriber(SerieDetailsActivity activity, History history) {
        this.activity = activity;
        this.history = history;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }
    @Override
    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    public void onNext(@NotNull Resume resume) {
        // The null checks run first, so the equals call below never sees a null TMDB id. The user
        // check calls equals on the local identifier, so a null user id on the resume fails the
        // match.
        if (resume.getTmdbId() != null
                && resume.getResumePosition() != null
                && resume.getTmdbId().equals(history.tmdbId)
                && AppUtils.getUserIdentifier(activity).equals(resume.getUserId())) {
            SerieDetailsActivity a = activity;
            // Percentage watched: position 1800 of duration 3600 gives 50.0, which the cast below
            // turns into 50 for the bar. A duration of zero or less yields 0 instead of a
            // division.
            double watchedDuration = resume.getMovieDuration() > 0 ? resume.getResumePosition() * 100.0d / resume.getMovieDuration() : 0;
            a.binding.linearResumeProgressBar.setVisibility(View.VISIBLE);
            a.binding.resumeProgressBar.setVisibility(View.VISIBLE);
            a.binding.resumeProgressBar.setProgress((int) watchedDuration);
            a.binding.timeRemaning.setVisibility(View.VISIBLE);
            a.binding.timeRemaning.setText(AppUtils.formatDuration(
                    com.applovin.impl.sdk.ad.l_2.c(resume, resume.getMovieDuration()), true));
        } else {
            SerieDetailsActivity a = activity;
            a.binding.resumeProgressBar.setProgress(0);
            a.binding.resumeProgressBar.setVisibility(View.GONE);
            a.binding.timeRemaning.setVisibility(View.GONE);
            a.binding.linearResumeProgressBar.setVisibility(View.GONE);
        }
    }
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onError(@NotNull Throwable e) {
    }
    @Override
    public void onComplete() {
    }
}
