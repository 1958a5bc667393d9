package app.binding;

import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Views of an episode row of a season's list that show how far the episode was watched: the
 * resume bar and the time left.
 */
public class EpisodeItemBinding {
    public final ProgressBar resumeProgressBar;
    public final TextView timeRemaining;

    public EpisodeItemBinding(ProgressBar resumeProgressBar, TextView timeRemaining) {
        this.resumeProgressBar = resumeProgressBar;
        this.timeRemaining = timeRemaining;
    }
}
