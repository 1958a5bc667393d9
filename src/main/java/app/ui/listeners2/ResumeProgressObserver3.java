/*
 * Shows how much of an episode the current user has watched. It receives a Resume record and
 * checks that the record belongs to this episode and to this user. If so, it sets the row's
 * progress bar to a percentage and shows the remaining time as text. In every other case the bar
 * is reset to 0 and both views are hidden: a missing media id or position, another episode, or
 * another user. Errors and completion are ignored.
 */
package app.ui.listeners2;

import android.annotation.SuppressLint;
import android.view.View;

import app.helpers.ResumeTime;
import app.model.show.Episode;
import app.ui.AppUtils;

import com.seldelio.plus.data.model.media.Resume;

import org.jetbrains.annotations.NotNull;

import disposables.SubscriptionHandle;
import observers.ResultObserver;

public final class ResumeProgressObserver3 implements ResultObserver {
    public final MovieDetailsFragment.SectionHolder holder;
    public final Episode item;

    public ResumeProgressObserver3(MovieDetailsFragment.SectionHolder holder, Episode item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onSubscribe(@NotNull SubscriptionHandle disposable) {
    }

    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    @Override
    public void onNext(@NotNull Object o) {
        Resume resume = (Resume) o;
        String mediaId = resume.getMediaId();
        MovieDetailsFragment.SectionHolder holder = this.holder;
        // Both the media id and the position must be present before the record is matched against
        // anything.
        if (mediaId != null && resume.getPosition() != null) {
            String stream = resume.getMediaId();
            Episode items = this.item;
            // The episode id is compared as a string. For example, id 42 matches mediaId "42" but
            // not "042".
            if (stream.equals(String.valueOf(items.getId()))) {
                String streamProgress = AppUtils.getCurrentUserId(holder.fragment.context);
                String status = resume.getUserId();
                // equals is called on the current user's id, so a null user id on the resume side
                // simply fails the match.
                if (streamProgress.equals(status)) {
                    // The position is cut to an int, multiplied by 100 and divided by the duration
                    // in double arithmetic, then truncated. For example, position 1500 of duration
                    // 6000 gives 150000 / 6000 = 25.0, so the progress is 25.
                    double current = resume.getPosition().intValue();
                    double d = current * 100;
                    int duration = resume.getDuration();
                    double total = d / duration;
                    holder.binding.progressBar.setVisibility(View.VISIBLE);
                    holder.binding.progressBar.setProgress((int) total);
                    int duration0 = resume.getDuration();
                    // The duration is read again and passed with the record to
                    // ResumeTime.remainingTime. The result is formatted by AppUtils.formatTime
                    // with its flag set to true.
                    String formattedTime = AppUtils.formatTime(ResumeTime.remainingTime(resume, duration0), true);
                    holder.binding.progressText.setText(formattedTime);
                    holder.binding.progressText.setVisibility(View.VISIBLE);
                }else {
                    holder.binding.progressBar.setProgress(0);
                    holder.binding.progressBar.setVisibility(View.GONE);
                    holder.binding.progressText.setVisibility(View.GONE);
                }
            } else {
                holder.binding.progressBar.setProgress(0);
                holder.binding.progressBar.setVisibility(View.GONE);
                holder.binding.progressText.setVisibility(View.GONE);
            }
        } else {
            holder.binding.progressBar.setProgress(0);
            holder.binding.progressBar.setVisibility(View.GONE);
            holder.binding.progressText.setVisibility(View.GONE);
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
