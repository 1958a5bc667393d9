/*
 * Shows, in a text view, a whole-number rating computed from the progress of four seek bars. The
 * value is recomputed every time a() runs.
 */
package app.ui.listeners2;

import android.widget.TextView;

import app.ui.AppUtils;
import com.xw.repo.BubbleSeekBar;

public final class SeekBarValueUpdater
implements BubbleSeekBar.k_2 {
    public final TextView valueView;
    public final BubbleSeekBar seekBar1;
    public final BubbleSeekBar seekBar2;
    public final BubbleSeekBar seekBar3;
    public final BubbleSeekBar seekBar4;

    public SeekBarValueUpdater(TextView textView, BubbleSeekBar bubbleSeekBar, BubbleSeekBar bubbleSeekBar2, BubbleSeekBar bubbleSeekBar3, BubbleSeekBar bubbleSeekBar4) {
        this.valueView = textView;
        this.seekBar1 = bubbleSeekBar;
        this.seekBar2 = bubbleSeekBar2;
        this.seekBar3 = bubbleSeekBar3;
        this.seekBar4 = bubbleSeekBar4;
    }

    @Override
    public final void a() {
        // AppUtils.averageRating receives the four progress values and true. The int cast
        // truncates its result toward zero, so 7.8 shows as "7".
        String string = Integer.toString((int)AppUtils.averageRating(this.seekBar1.getProgressFloat(), this.seekBar2.getProgressFloat(), this.seekBar3.getProgressFloat(), this.seekBar4.getProgressFloat(), true));
        this.valueView.setText(string);
    }
}
