/*
 * Shows saved playback progress on the cast controller's views. Each Resume that arrives in onNext
 * is checked against the main account's profile id and the current user id. On a match, the bar
 * shows the percentage watched and the text shows a formatted time; on a mismatch or an error, the
 * text is hidden. onSubscribe and onComplete do nothing.
 */
package app.playback;

import android.annotation.SuppressLint;
import android.view.View;

import com.seldelio.plus.data.model.media.Resume;

import org.jetbrains.annotations.NotNull;

import app.ui.AppUtils;

public final class ResumeProgressObserver
        implements gq.k_2 {
    public final PlayerActionHandler handler;
    public ResumeProgressObserver(PlayerActionHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onSubscribe(@NotNull hq.b_2 d) {
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(@NotNull Throwable e) {
        // On failure the progress text is hidden, so no earlier value stays on screen.
        handler.castController.progressText.setVisibility(View.GONE);
    }

    @Override
    @SuppressLint("TimberArgCount")
    public void onNext(@NotNull Object t) {
        Resume resume = (Resume) t;

        // Progress shows only for a non-null resume with a position, owned by the main account's
        // profile and by the current user.
        if (resume == null ||
                resume.getPosition() == null ||
                handler.fragment.accountManager.getMainAccount().getProfileId() == null ||
                handler.fragment.accountManager.getMainAccount().getProfileId().intValue() != resume.getProfileId() ||
                !resume.getUserId().equals(AppUtils.getCurrentUserId(handler.fragment.activity))) {
            handler.castController.progressText.setVisibility(View.GONE);
            return;
        }


        // The percentage of the duration watched: a position of 1800 with a duration of 3600 gives
        // 50.0, and the cast turns it into 50 for the bar.
        final double currentProgress = (double) resume.getPosition() * 100D / (double) resume.getDuration();


        // Only this path touches the container; the hide paths change progressText alone.
        handler.castController.progressContainer.setVisibility(View.VISIBLE);
        handler.castController.progressBar.setProgress((int) currentProgress);

        // The value returned here is what formatDuration renders for the text below.
        final long playableProgressInSecs = com.applovin.impl.sdk.ad.l_2.c(resume, resume.getDuration());

        final String timeString = AppUtils.formatDuration(playableProgressInSecs, true);

        handler.castController.progressText.setText(timeString);
        handler.castController.progressText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onComplete() {
    }
}
