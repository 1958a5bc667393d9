/*
 * Receives the result of sending a rating for the media. On success it closes the rating dialog,
 * shows a confirmation toast and reloads the media's details. On error it shows the error message
 * as a toast.
 */
package app.ui.listeners2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import reviews.RatingResponse;

import org.jetbrains.annotations.NotNull;

public final class RatingSubscriber
implements Observer {
    public final AnimeDetailsActivity activity;
    public final Dialog dialog;
    public final Media media;

    public RatingSubscriber(AnimeDetailsActivity animeDetailsActivity, Dialog dialog, Media media) {
        this.activity = animeDetailsActivity;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
        String toastText = throwable.getMessage();
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.activity, toastText, 0).show();
    }

    @Override
    @SuppressLint(value={"NotifyDataSetChanged"})
    public final void onNext(@NotNull Object object) {
        RatingResponse response = (RatingResponse)object;
        this.dialog.dismiss();
        Toast.makeText(this.activity, R.string.rating_sent, 0).show();
        // Details are requested again by media id and the screen's details are set up again, so
        // the screen reflects the submitted rating.
        this.activity.animeViewModel.getAnimeDetails(this.media.getId());
        this.activity.initMovieDetails();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }
}
