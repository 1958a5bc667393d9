/*
 * Handles the result of sending a review for one media from AnimeDetailsActivity. A value closes
 * the review dialog, shows a sent toast, asks for the media's details again and reruns the
 * activity's detail setup. An error shows the throwable's message as a toast and leaves the dialog
 * open.
 */
package app.ui.listeners2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import reviews.RatingResponse;

public final class ReviewSubscriber implements Observer {

    public final AnimeDetailsActivity activity;
    public final Dialog dialog;
    public final Media media;

    public ReviewSubscriber(AnimeDetailsActivity activity, Dialog dialog, Media media) {
        this.activity = activity;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
        // Not required
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void onNext(@NotNull Object responseData) {
        // The cast checks the result type, and none of the RatingResponse's fields are read.
        RatingResponse ratingResponse = (RatingResponse) responseData;
        // dismiss, unlike hide, closes the dialog for good.
        dialog.dismiss();
        Toast.makeText(activity, R.string.review_sent, Toast.LENGTH_SHORT).show();
        activity.animeViewModel.getAnimeDetails(media.getId());
        activity.initMovieDetails();
    }

    @Override
    public final void onError(@NotNull Throwable e) {
        // The text shown is whatever message the throwable carries.
        String errorMessage = e.getMessage();
        Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override public final void onComplete() {}

}
