/*
 * Reacts to observed values and updates a screen, with kind choosing the target. Kind 0 takes a
 * Resume and shows or hides the resume progress bar, the remaining-time text and their layout on
 * AnimeDetailsActivity. Any other kind takes a PagedList of genre results, submits it to the
 * GenresFragment adapter and shows a no-results message when the list is empty.
 */
package app.ui.listeners2;

import androidx.lifecycle.Observer;
import app.ui.AppUtils;
import app.ui.browse.GenresFragment;
import app.ui.browse.SerieGenreSelectionListener;
import com.seldelio.plus.data.local.entity.History;
import com.seldelio.plus.data.model.media.Resume;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity;

import java.util.AbstractCollection;
import java.util.Objects;

public final class ResumeProgressObserver implements Observer {
    public final int kind;
    public final Object target;
    public final Object extra;

    public ResumeProgressObserver(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onChanged(final Object value) {
        final int kind = this.kind;
        Object target = this.target;
        Object extra = this.extra;
        switch (kind) {
            case 0:
                final Resume out = (Resume) value;
                final AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
                if (out == null) {
                    activity.viewBinding.resumeProgressBar.setProgress(0);
                    activity.viewBinding.resumeProgressBar.setVisibility(8);
                    activity.viewBinding.timeRemaining.setVisibility(8);
                    activity.viewBinding.resumeProgressLayout.setVisibility(8);
                } else {
                    // Progress shows only when the Resume has both a media id and a position, that
                    // id matches the History's media, and the record carries this device's id.
                    // Otherwise the same hidden state as for a null value is applied.
                    if (out.getMediaId() == null || out.getResumePosition() == null || !out.getMediaId().equals(((History) extra).mediaId) || !AppUtils.getDeviceId(activity).equals(out.getDeviceId())) {
                        activity.viewBinding.resumeProgressBar.setProgress(0);
                        activity.viewBinding.resumeProgressBar.setVisibility(8);
                        activity.viewBinding.timeRemaining.setVisibility(8);
                        activity.viewBinding.resumeProgressLayout.setVisibility(8);
                    } else {
                        // The value is the percent of the duration reached. Position 300 with
                        // duration 1200 gives 300*100.0/1200 = 25.0, and the int cast sets 25. A
                        // duration of 0 or less shows 0 rather than dividing by zero.
                        final double progress = out.getDuration() > 0 ? out.getResumePosition() * 100.0 / out.getDuration() : 0;
                        activity.viewBinding.resumeProgressLayout.setVisibility(0);
                        activity.viewBinding.resumeProgressBar.setVisibility(0);
                        activity.viewBinding.resumeProgressBar.setProgress((int)progress);
                        activity.viewBinding.timeRemaining.setText(AppUtils.formatDuration(com.applovin.impl.sdk.ad.l_2.c(out, out.getDuration()), true));
                    }
                }
                break;
            default:
                final androidx.paging.PagedList result = (androidx.paging.PagedList) value;
                // A null list is ignored, which leaves the previous results and message as they
                // were.
                if (result != null) {
                    final SerieGenreSelectionListener listener = (SerieGenreSelectionListener)target;
                    final GenresFragment fragment = listener.host;
                    fragment.adapter.submitList(result);
                    final AbstractCollection currentList = fragment.adapter.getCurrentList();
                    Objects.requireNonNull(currentList);
                    if (currentList.isEmpty()) {
                        fragment.binding.noResultsLayout.setVisibility(0);
                        // extra is the term the results were fetched for, so a term of "ninja"
                        // reads "No Results found for ninja".
                        fragment.binding.noResultsText.setText("No Results found for " + (String) extra);
                    } else {
                        fragment.binding.noResultsLayout.setVisibility(8);
                    }
                }
                break;
        }
    }
}
