/*
 * Handles the server reply to a series rating. On success it closes the rating dialog, shows the
 * rating_sent toast, asks the view model to fetch the series details again by the media id and has
 * the activity reload them. On failure it shows the exception message as a toast and leaves the
 * dialog open.
 */
package app.ads.seriedetails;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import reviews.RatingResponse;
import io.reactivex.Observer;

public final class RatingSubscriber implements Observer<RatingResponse> {
    public final SerieDetailsActivity activity;
    public final Dialog dialog;
    public final Media media;
    public RatingSubscriber(SerieDetailsActivity activity, Dialog dialog, Media media) {
        this.activity = activity;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onNext(@NotNull RatingResponse ratingResponse) {
        dialog.dismiss();
        Toast.makeText(activity, R.string.rating_sent, Toast.LENGTH_SHORT).show();
        // The id comes from the Media passed in when the rating was sent, not from the activity.
        activity.serieViewModel.getSerieDetails(media.getId());
        activity.loadSerieDetails();
    }
    @Override
    public void onError(@NotNull Throwable e) {
        String msg = e.getMessage();
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onComplete() {
    }
}
