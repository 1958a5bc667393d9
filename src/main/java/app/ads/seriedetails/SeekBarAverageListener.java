/*
 * Keeps a label in step with four rating seek bars. When the seek bar callback fires, it reads
 * each bar's float progress and passes the four values, plus true, to AppUtils.averageRating. The
 * label shows the result truncated to an integer.
 */
package app.ads.seriedetails;

import android.widget.TextView;

import app.ui.ViewUtils;

import com.xw.repo.BubbleSeekBar;

public final class SeekBarAverageListener implements BubbleSeekBar.k_2 {
    public final BubbleSeekBar seekBarFour;
    public final BubbleSeekBar seekBarOne;
    public final TextView label;
    public final BubbleSeekBar seekBarThree;
    public final BubbleSeekBar seekBarTwo;

    public SeekBarAverageListener(TextView label, BubbleSeekBar one, BubbleSeekBar two, BubbleSeekBar three, BubbleSeekBar four) {
        this.label = label;
        this.seekBarOne = one;
        this.seekBarTwo = two;
        this.seekBarThree = three;
        this.seekBarFour = four;
    }

    @Override
    public final void a() {
        String str = Integer.toString((int) app.ui.AppUtils.averageRating(seekBarOne.getProgressFloat(), seekBarTwo.getProgressFloat(), seekBarThree.getProgressFloat(), seekBarFour.getProgressFloat(), true));
        label.setText(str);
    }
}
