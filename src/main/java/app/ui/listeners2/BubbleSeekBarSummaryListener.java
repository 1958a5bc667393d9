/*
 * Each time a() is called, writes a value derived from four seek bars' float positions into a
 * TextView. AppUtils.averageRating combines the four values, and its result is shown as a whole
 * number.
 */
package app.ui.listeners2;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.ui.AppUtils;

public final class BubbleSeekBarSummaryListener implements BubbleSeekBar.k_2 {
    public final BubbleSeekBar seekBar1;
    public final BubbleSeekBar seekBar2;
    public final BubbleSeekBar seekBar3;
    public final BubbleSeekBar seekBar4;
    public final TextView summary;

    public BubbleSeekBarSummaryListener(TextView summary,
                                 BubbleSeekBar bar1, BubbleSeekBar bar2, BubbleSeekBar bar3, BubbleSeekBar bar4) {
        this.summary = summary;
        seekBar1 = bar1;
        seekBar2 = bar2;
        seekBar3 = bar3;
        seekBar4 = bar4;
    }

    @Override
    public final void a() {
        // All four progress values go in with the flag true, read at the moment a() runs.
        float mean = AppUtils.averageRating(
                seekBar1.getProgressFloat(),
                seekBar2.getProgressFloat(),
                seekBar3.getProgressFloat(),
                seekBar4.getProgressFloat(),
                true
        );
        // The int cast truncates toward zero, so 7.8 shows as "7" and -0.5 shows as "0".
        String averageRating = Integer.toString((int) mean);
        summary.setText(averageRating);
    }
}
