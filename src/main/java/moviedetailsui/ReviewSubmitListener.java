/*
 * Turns the four seek bars of a review dialog into a movie rating and saves it through the
 * activity's repository. The saved value depends on whether the media already has a rating, and
 * saving needs a logged-in user. The save runs off the main thread. Its result goes to one of two
 * observers, each of which also gets the dialog and the media.
 */
package moviedetailsui;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.ui.AppUtils;

import android.app.Dialog;
import android.view.View;

import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;
import com.xw.repo.BubbleSeekBar;

import media.viewmodel.MediaPagingRepository;

public final class ReviewSubmitListener
implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final Media media;
    public final BubbleSeekBar firstSeekBar;
    public final BubbleSeekBar secondSeekBar;
    public final BubbleSeekBar thirdSeekBar;
    public final BubbleSeekBar fourthSeekBar;
    public final Dialog dialog;

    public ReviewSubmitListener(MovieDetailsActivity movieDetailsActivity, Media media, BubbleSeekBar firstSeekBar, BubbleSeekBar secondSeekBar, BubbleSeekBar thirdSeekBar, BubbleSeekBar fourthSeekBar, Dialog dialog) {
        this.activity = movieDetailsActivity;
        this.media = media;
        this.firstSeekBar = firstSeekBar;
        this.secondSeekBar = secondSeekBar;
        this.thirdSeekBar = thirdSeekBar;
        this.fourthSeekBar = fourthSeekBar;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int defaultIndex = MovieDetailsActivity.DEFAULT_INDEX;
        MovieDetailsActivity movieDetailsActivity = this.activity;
        Media media = this.media;
        float rating = media.getRating();
        BubbleSeekBar firstSeekBar = this.firstSeekBar;
        BubbleSeekBar secondSeekBar = this.secondSeekBar;
        BubbleSeekBar thirdSeekBar = this.thirdSeekBar;
        BubbleSeekBar fourthSeekBar = this.fourthSeekBar;
        Dialog dialog = this.dialog;
        // A zero rating on the held media selects the first-rating path below. Any other value is
        // merged with currentMedia's rating.
        if (rating != 0.0f) {
            double currentRating = movieDetailsActivity.currentMedia.getRating();
            // Blends the new average with the current rating, then halves it by 2.0 to keep the
            // half point. An average of 7.6 and a current 8.0 round to 16, giving 8. A sum rounding
            // to 15 gives 7.5.
            double newRating = Math.round(AppUtils.averageRating(firstSeekBar.getProgressFloat(), secondSeekBar.getProgressFloat(), thirdSeekBar.getProgressFloat(), fourthSeekBar.getProgressFloat(), true) + currentRating) / 2.0;
            // A null user id means there is no session user. Nothing is saved, a login toast
            // appears and the dialog stays open.
            if (movieDetailsActivity.userSession.getUser().getId() != null) {
                MediaPagingRepository repository = movieDetailsActivity.subscriptionHelper;
                String id = movieDetailsActivity.currentMedia.getId();
                // addRating runs on the computation scheduler, and its result is delivered on the
                // main thread to RatingUpdateObserver.
                repository.database.addRating(id, newRating, "movie").subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RatingUpdateObserver(movieDetailsActivity, dialog, media));
            } else {
                AppUtils.showToast(movieDetailsActivity, movieDetailsActivity.getString(R.string.review_require_login));
            }
        } else {
            // With no prior rating, the rounded average is stored as is.
            double newRating = Math.round(AppUtils.averageRating(firstSeekBar.getProgressFloat(), secondSeekBar.getProgressFloat(), thirdSeekBar.getProgressFloat(), fourthSeekBar.getProgressFloat(), true));
            if (movieDetailsActivity.userSession.getUser().getId() != null) {
                MediaPagingRepository repository = movieDetailsActivity.subscriptionHelper;
                // With an average of 7.4, the saved value is 7.0, because the rounded whole number
                // is widened to a double.
                String id = media.getId();
                // Same save as above, but the result goes to RatingSubmitObserver. Both paths tag
                // the rating "movie".
                repository.database.addRating(id, newRating, "movie").subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RatingSubmitObserver(movieDetailsActivity, dialog, media));
            } else {
                AppUtils.showToast(movieDetailsActivity, movieDetailsActivity.getString(R.string.review_require_login));
            }
        }
    }
}
