/*
 * Keeps a text label in step with four seek bars by showing the whole-number result of combining
 * their progress on each callback.
 */
package app.ui.listeners2;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.ui.AppUtils;

public final class SeekBarPercentListener implements BubbleSeekBar.k_2 {
    public final BubbleSeekBar seekBar1;
    public final BubbleSeekBar seekBar2;
    public final BubbleSeekBar seekBar3;
    public final BubbleSeekBar seekBar4;
    public final TextView label;

    public SeekBarPercentListener(TextView label, BubbleSeekBar seekBar1, BubbleSeekBar seekBar2, BubbleSeekBar seekBar3, BubbleSeekBar seekBar4) {
        this.label = label;
        this.seekBar1 = seekBar1;
        this.seekBar2 = seekBar2;
        this.seekBar3 = seekBar3;
        this.seekBar4 = seekBar4;
    }

    @Override
    public final void a() {
                    String progress
                            = Integer.toString((int)
                            AppUtils.averageRating(seekBar1.getProgressFloat(), seekBar2.getProgressFloat(), seekBar3.getProgressFloat(), seekBar4.getProgressFloat(), true));
                    label.setText(progress);
                }

}
