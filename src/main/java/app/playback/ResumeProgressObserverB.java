/*
 * Shows saved playback progress on the cast controller for each Resume passed to onNext. Progress
 * is shown only when the resume has a position, the main account has a profile id equal to the
 * resume's, and the resume's user id equals the current user id. Otherwise, or on error, the
 * progress text is hidden.
 */
package app.playback;

import android.annotation.SuppressLint;
import android.view.View;

import com.seldelio.plus.data.model.media.Resume;

import org.jetbrains.annotations.NotNull;

import app.ui.AppUtils;

public final class ResumeProgressObserverB
        implements gq.k_2 {
    public final PlayerActionHandler handler;
    public ResumeProgressObserverB(PlayerActionHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onSubscribe(@NotNull hq.b_2 d) {
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(@NotNull Throwable e) {
        handler.castController.progressText.setVisibility(View.GONE);
    }

    @Override
    @SuppressLint("TimberArgCount")
    public void onNext(@NotNull Object t) {
        Resume resume = (Resume) t;

        // The profile id null check comes before intValue(), so intValue() is never reached on
        // null; every condition must hold.
        if (resume.getPosition() != null &&
                handler.fragment.accountManager.getMainAccount().getProfileId() != null &&
                handler.fragment.accountManager.getMainAccount().getProfileId().intValue() == resume.getProfileId() &&
                resume.getUserId().equals(AppUtils.getCurrentUserId(handler.fragment.activity))) {
            // Watched share in percent: a position of 45 with a duration of 90 gives 50.0, and the
            // bar gets 50.
            final double currentProgress = (double) resume.getPosition() * 100D / (double) resume.getDuration();


            handler.castController.progressContainer.setVisibility(View.VISIBLE);
            handler.castController.progressBar.setProgress((int) currentProgress);

            // The result feeds formatDuration, and that string becomes the visible progress text.
            final long playableProgressInSecs = com.applovin.impl.sdk.ad.l_2.c(resume, resume.getDuration());

            final String timeString = AppUtils.formatDuration(playableProgressInSecs, true);

            handler.castController.progressText.setText(timeString);
            handler.castController.progressText.setVisibility(View.VISIBLE);
        } else {
            // Only the text is hidden here; container and bar keep whatever state they had.
            handler.castController.progressText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onComplete() {
    }
}
