/*
 * Holds final references to the views of the next-episode panel, so callers reach each one as a
 * typed field instead of looking it up by id. A subclass finds the views and passes them to the
 * single constructor, which stores each reference once. The class declares no inflate or bind
 * factory of its own and watches no observables. It only carries the references for code that
 * fills in or shows the panel.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the player's next-episode panel (NextEpisodeBinding, layout next_episode).
 */
public abstract class NextEpisodeBindingBase extends ViewDataBinding {

    /**
     * Typed as FrameLayout, so only FrameLayout methods are reachable through this field without a
     * cast.
     */
    @NonNull
    public final FrameLayout cardView;

    @NonNull
    public final ImageView closeMediaEnded;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView imageViewMovieNext;

    @NonNull
    public final LinearLayout leftInfo;

    @NonNull
    public final ImageView miniPlay;

    @NonNull
    public final ImageView nextCoverMedia;

    @NonNull
    public final FrameLayout nextPlayLayout;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Held separately from the movieRating text; nothing in this class keeps the bar and the text
     * in step.
     */
    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final TextView overviewLabel;

    @NonNull
    public final TextView nextName;

    @NonNull
    public final TextView nextReleaseDate;

    @NonNull
    public final TextView release;

    @NonNull
    public final TextView timeRemaining;

    @NonNull
    public final TextView movieRating;

    /**
     * Passing the component as Object selects the ViewDataBinding(Object, View, int) constructor.
     * The final 0 means no observable fields are tracked, so nothing stored here can trigger a
     * rebind.
     */
    public NextEpisodeBindingBase(DataBindingComponent bindingComponent, View root, FrameLayout cardView, ImageView closeMediaEnded, FrameLayout frameLayout, ImageView imageViewMovieNext, LinearLayout leftInfo, ImageView miniPlay, ImageView nextCoverMedia, FrameLayout nextPlayLayout, ProgressBar progressBar, RatingBar ratingBar, TextView overviewLabel, TextView nextName, TextView nextReleaseDate, TextView release, TextView timeRemaining, TextView movieRating) {
        super((Object) bindingComponent, root, 0);
        // Each argument is stored without a null check; the @NonNull marks are a contract that the
        // subclass keeps by passing views it actually found.
        this.cardView = cardView;
        this.closeMediaEnded = closeMediaEnded;
        this.frameLayout = frameLayout;
        this.imageViewMovieNext = imageViewMovieNext;
        this.leftInfo = leftInfo;
        this.miniPlay = miniPlay;
        this.nextCoverMedia = nextCoverMedia;
        this.nextPlayLayout = nextPlayLayout;
        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        this.overviewLabel = overviewLabel;
        this.nextName = nextName;
        this.nextReleaseDate = nextReleaseDate;
        this.release = release;
        this.timeRemaining = timeRemaining;
        this.movieRating = movieRating;
    }
}
