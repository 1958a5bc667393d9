/*
 * Shows saved playback progress on the cast controller for each Resume passed to onNext. When the
 * resume has a position and matches both the main account's profile id and the current user id,
 * the bar and time text are filled in. Otherwise, or on an error, the text is hidden.
 */
package app.playback;

import android.annotation.SuppressLint;
import android.view.View;

import com.seldelio.plus.data.model.media.Resume;

import org.jetbrains.annotations.NotNull;

import app.ui.AppUtils;

public final class ResumeProgressObserverC
        implements gq.k_2 {
    public final PlayerActionHandler handler;
    public ResumeProgressObserverC(PlayerActionHandler handler) {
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

        // The null check on the main profile id guards the following intValue() comparison; all
        // four conditions must pass.
        if (resume.getPosition() != null &&
                handler.fragment.accountManager.getMainAccount().getProfileId() != null &&
                handler.fragment.accountManager.getMainAccount().getProfileId().intValue() == resume.getProfileId() &&
                resume.getUserId().equals(AppUtils.getCurrentUserId(handler.fragment.activity))) {
            // Percentage of the duration: a position of 300 with a duration of 1200 yields 25.0,
            // and the bar is set to 25.
            final double currentProgress = (double) resume.getPosition() * 100D / (double) resume.getDuration();


            handler.castController.progressContainer.setVisibility(View.VISIBLE);
            handler.castController.progressBar.setProgress((int) currentProgress);

            // This value is turned into the displayed time string by formatDuration.
            final long playableProgressInSecs = com.applovin.impl.sdk.ad.l_2.c(resume, resume.getDuration());

            final String timeString = AppUtils.formatDuration(playableProgressInSecs, true);

            handler.castController.progressText.setText(timeString);
            handler.castController.progressText.setVisibility(View.VISIBLE);
        } else {
            // The mismatch path hides just the text view.
            handler.castController.progressText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onComplete() {
    }
}
