/*
 * Submits a user's rating for an anime from four seek bars. The bars are averaged by
 * AppUtils.averageRating. If the media already has a rating, the new score is blended with it;
 * otherwise the rounded average is sent. The write goes through the database's addRating on a
 * computation thread, with the result delivered on the main thread. A user with no id gets a
 * login-required toast instead.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import app.ui.AppUtils;
import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity;
import com.xw.repo.BubbleSeekBar;

public final class ReviewSubmitClickListener implements View.OnClickListener {
    public final AnimeDetailsActivity activity;
    public final Media media;
    public final BubbleSeekBar seekBarOne;
    public final BubbleSeekBar seekBarTwo;
    public final BubbleSeekBar seekBarThree;
    public final BubbleSeekBar seekBarFour;
    public final Dialog dialog;

    public ReviewSubmitClickListener(final AnimeDetailsActivity activity, final Media media, final BubbleSeekBar seekBarOne, final BubbleSeekBar seekBarTwo, final BubbleSeekBar seekBarThree, final BubbleSeekBar seekBarFour, final Dialog dialog) {
        this.activity = activity;
        this.media = media;
        this.seekBarOne = seekBarOne;
        this.seekBarTwo = seekBarTwo;
        this.seekBarThree = seekBarThree;
        this.seekBarFour = seekBarFour;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        // A stored rating of exactly 0.0 counts as no earlier rating and takes the second branch.
        if (media.getRating() != 0.0f) {
            final double orating = media.getRating(), rating=AppUtils.averageRating(seekBarOne.getProgressFloat(), seekBarTwo.getProgressFloat(), seekBarThree.getProgressFloat(), seekBarFour.getProgressFloat(), false);
            // Math.round returns a long, so the halving divides by 2.0 to keep the half point. 3.5 + 4.0
            // rounds to 8 and posts 4.0, while 3.0 + 4.0 stays 7 and posts 3.5.
            final double finalrating =(Math.round(orating+rating))/2.0;
            // The user id is checked only after the score is computed; without an id nothing is
            // sent and the dialog stays open.
            if (activity.appConfig.getUser().getId() != null) {
                activity.appLovinRequest.database.addRating(media.getId(), finalrating, "anime")
                        .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new ReviewSubscriber(activity, dialog, media));
            } else {
                AppUtils.showToast(activity, activity.getString(R.string.review_require_login));
            }
        } else {
            // With no earlier rating the rounded score goes as is: 7.6 rounds to 8 and posts 8.0.
            final double rating = Math.round(AppUtils.averageRating(seekBarOne.getProgressFloat(), seekBarTwo.getProgressFloat(), seekBarThree.getProgressFloat(), seekBarFour.getProgressFloat(), false));
            if (activity.appConfig.getUser().getId() != null) {
                activity.appLovinRequest.database.addRating(media.getId(), rating, "anime")
                        .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new RatingSubscriber(activity, dialog, media));
            } else {
                AppUtils.showToast(activity, activity.getString(R.string.review_require_login));
            }
        }
    }
}
