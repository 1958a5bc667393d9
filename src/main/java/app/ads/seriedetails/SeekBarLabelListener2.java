/*
 * Each time the seek bar library calls a(), recomputes a number from the four seek bars' progress
 * values and writes it to a text view.
 */
package app.ads.seriedetails;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.ui.AppUtils;

public final class SeekBarLabelListener2 implements BubbleSeekBar.k_2 {


    public final TextView valueText;
    public final BubbleSeekBar seekBar1;
    public final BubbleSeekBar seekBar2;
    public final BubbleSeekBar seekBar3;
    public final BubbleSeekBar seekBar4;

    public SeekBarLabelListener2(TextView valueText, BubbleSeekBar seekBar1, BubbleSeekBar seekBar2, BubbleSeekBar seekBar3, BubbleSeekBar seekBar4) {
        this.valueText = valueText;
        this.seekBar1 = seekBar1;
        this.seekBar2 = seekBar2;
        this.seekBar3 = seekBar3;
        this.seekBar4 = seekBar4;
    }

    @Override
    public void a() {
        // AppUtils.calculateValue combines all four progress floats with the flag true. The int
        // cast then truncates toward zero, so 42.9 shows as 42 and -0.5 shows as 0.
        double sum = AppUtils.calculateValue(seekBar1.getProgressFloat(),seekBar2.getProgressFloat(),seekBar3.getProgressFloat(),seekBar4.getProgressFloat(),true);

        String value = Integer.toString((int)sum);

        valueText.setText(value);

    }

}
