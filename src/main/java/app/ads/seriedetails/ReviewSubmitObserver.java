/*
 * Observes the RxJava request that submits a review for a series. On each emitted response it
 * dismisses the review dialog and shows a review-sent toast. It then asks the view model to fetch
 * the series details again by media id and reloads the screen. An error only shows the throwable's
 * message as a toast.
 */
package app.ads.seriedetails;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import reviews.RatingResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

public final class ReviewSubmitObserver implements Observer {
    public final Media media;
    public final SerieDetailsActivity activity;
    public final Dialog dialog;

    public ReviewSubmitObserver(SerieDetailsActivity activity, Dialog dialog, Media media) {
        this.activity = activity;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public final void onComplete() {

    }

    @Override
    public final void onError(@NotNull Throwable t) {
        String message = t.getMessage();
        Toast.makeText(this.activity, message, 0).show();
    }

    @SuppressLint({"NotifyDataSetChanged"})
    @Override
    public final void onNext(@NotNull Object object) {
        // Any emission is treated as success; the response fields are not consulted.
        RatingResponse ratingResponse = (RatingResponse) object;
        this.dialog.dismiss();
        SerieDetailsActivity activity = this.activity;
        Toast.makeText(activity, R.string.review_sent, 0).show();
        activity.serieViewModel.getSerieDetails(media.getId());
        activity.loadSerieDetails();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {

    }
}
