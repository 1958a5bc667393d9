package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * Stand-in for com.xw.repo.BubbleSeekBar (library not served by Maven Central): a plain seek bar
 * without the bubble, over the range its layout gives (the review dialog's 0 to 10). The review
 * dialogs read its value with getProgressFloat and are told of each change through k_2.a().
 */
public class BubbleSeekBar extends AppCompatSeekBar {

    /** The progress listener as the app calls it: a() after each change. */
    public interface k_2 {
        void a();
    }

    public BubbleSeekBar(Context context) {
        super(context);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The value the bar is set to, e.g. 7.0. */
    public float getProgressFloat() {
        return getProgress();
    }

    public void setOnProgressChangedListener(k_2 listener) {
        setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.a();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}
