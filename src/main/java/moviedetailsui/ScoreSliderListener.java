/*
 * Keeps a text view showing the whole-number average of four review seek bars. The average is
 * recomputed whenever BubbleSeekBar calls back through a().
 */
package moviedetailsui;

import app.ui.AppUtils;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

public final class ScoreSliderListener
implements BubbleSeekBar.k_2 {
    public final TextView scoreView;
    public final BubbleSeekBar firstSeekBar;
    public final BubbleSeekBar secondSeekBar;
    public final BubbleSeekBar thirdSeekBar;
    public final BubbleSeekBar fourthSeekBar;

    public ScoreSliderListener(TextView textView, BubbleSeekBar firstSeekBar, BubbleSeekBar secondSeekBar, BubbleSeekBar thirdSeekBar, BubbleSeekBar fourthSeekBar) {
        this.scoreView = textView;
        this.firstSeekBar = firstSeekBar;
        this.secondSeekBar = secondSeekBar;
        this.thirdSeekBar = thirdSeekBar;
        this.fourthSeekBar = fourthSeekBar;
    }

    @Override
    public final void a() {
        // The cast to int truncates, so an average of 7.9 displays as "7". ReviewSubmitListener
        // rounds the same average and saves 8 on the first-rating path.
        String score = Integer.toString((int) AppUtils.averageRating(this.firstSeekBar.getProgressFloat(), this.secondSeekBar.getProgressFloat(), this.thirdSeekBar.getProgressFloat(), this.fourthSeekBar.getProgressFloat(), true));
        this.scoreView.setText(score);
    }
}
