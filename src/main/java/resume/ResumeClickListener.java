package resume;

import android.view.View;

import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;

/**
 * The movie screen's "resume" row (kind 1): plays the movie as the Play button does, through the
 * same premium gate; the player takes up the stored resume point.
 */
public final class ResumeClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final int kind;

    public ResumeClickListener(MovieDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        activity.binding.PlayButtonIcon.performClick();
    }
}
