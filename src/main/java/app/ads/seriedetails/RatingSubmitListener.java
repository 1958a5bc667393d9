/*
 * Submits a rating built from four slider scores. The media's current rating decides the formula:
 * a nonzero rating is combined with the slider score and halved, while a zero rating uses the
 * slider score alone. The rating is sent through the repository's database only when a login
 * access token exists. The request runs on the io scheduler and its result is observed on the main
 * thread. Without a token, a login-required toast is shown instead.
 */
package app.ads.seriedetails;

import android.app.Dialog;
import android.view.View;

import com.seldelio.plus.R;
import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;
import com.xw.repo.BubbleSeekBar;

import io.reactivex.schedulers.Schedulers;
import media.viewmodel.MediaPagingRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.ui.AppUtils;

public final class RatingSubmitListener implements View.OnClickListener {
    public final SerieDetailsActivity activity;
    public final Media media;
    public final BubbleSeekBar seekBar1;
    public final BubbleSeekBar seekBar2;
    public final BubbleSeekBar seekBar3;
    public final BubbleSeekBar seekBar4;
    public final Dialog dialog;

    public RatingSubmitListener(SerieDetailsActivity activity, Media media, BubbleSeekBar seekBar1, BubbleSeekBar seekBar2, BubbleSeekBar seekBar3, BubbleSeekBar seekBar4, Dialog dialog) {
        this.activity = activity;
        this.media = media;
        this.seekBar1 = seekBar1;
        this.seekBar2 = seekBar2;
        this.seekBar3 = seekBar3;
        this.seekBar4 = seekBar4;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int noValue = SerieDetailsActivity.NO_VALUE;
        SerieDetailsActivity act = this.activity;
        act.getClass();
        Media m = this.media;
        float rating = m.getRating();
        BubbleSeekBar s1 = this.seekBar1;
        BubbleSeekBar s2 = this.seekBar2;
        BubbleSeekBar s3 = this.seekBar3;
        BubbleSeekBar s4 = this.seekBar4;
        Dialog dlg = this.dialog;
        // Only an exact 0.0f counts as having no earlier rating; the test is on the float before
        // it is widened to double.
        if (rating != 0.0f) {
            double ratingValue = m.getRating();
            // The existing rating is added to the slider score, rounded, and halved by 2.0 to keep
            // the half point: 7.4 plus 8.0 rounds to 15, giving 7.5.
            double average = Math.round(AppUtils.averageRating(s1.getProgressFloat(), s2.getProgressFloat(), s3.getProgressFloat(), s4.getProgressFloat(), false) + ratingValue) / 2.0;
            // The token is checked after the average is computed, so nothing is sent while no
            // access token is stored.
            if (act.appSettings.loadTokens().getAccessToken() != null) {
                MediaPagingRepository repo = act.bannerBinding;
                String id = m.getId();
                // The "serie" tag goes with the id and value; ReviewSubmitObserver receives the
                // activity, dialog and media for this earlier-rating branch.
                repo.database.addRating(id, average, "serie").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ReviewSubmitObserver(act, dlg, m));
            } else {
                AppUtils.showToast(act, act.getString(R.string.review_require_login));
            }
        } else {
            // Here the slider score alone is rounded: 7.4 rounds to 7.
            double average = Math.round(AppUtils.averageRating(s1.getProgressFloat(), s2.getProgressFloat(), s3.getProgressFloat(), s4.getProgressFloat(), false));
            if (act.appSettings.loadTokens().getAccessToken() != null) {
                MediaPagingRepository repo = act.bannerBinding;
                String id = m.getId();
                // This is the same request with the unhalved value, observed by RatingSubscriber
                // instead.
                repo.database.addRating(id, average, "serie").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RatingSubscriber(act, dlg, m));
            } else {
                AppUtils.showToast(act, act.getString(R.string.review_require_login));
            }
        }
    }
}
