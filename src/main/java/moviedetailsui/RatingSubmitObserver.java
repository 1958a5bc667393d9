package moviedetailsui;

import android.app.Dialog;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import reviews.RatingResponse;

/**
 * The server's answer to a first rating of the movie (POST media/addrating). On success the review dialog closes, a
 * toast confirms and the movie's details load again with the new score; on failure the dialog
 * stays open and the error's message shows.
 */
public final class RatingSubmitObserver implements Observer<RatingResponse> {
    public final MovieDetailsActivity activity;
    public final Dialog dialog;
    public final Media media;

    public RatingSubmitObserver(MovieDetailsActivity activity, Dialog dialog, Media media) {
        this.activity = activity;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public void onSubscribe(@NonNull Disposable disposable) {
    }

    @Override
    public void onNext(@NonNull RatingResponse ratingResponse) {
        dialog.dismiss();
        Toast.makeText(activity, R.string.review_sent, Toast.LENGTH_SHORT).show();
        activity.loadMovieDetails(media.getId());
    }

    @Override
    public void onError(@NonNull Throwable t) {
        Toast.makeText(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
