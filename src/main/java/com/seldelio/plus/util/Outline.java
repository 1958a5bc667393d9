package com.seldelio.plus.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The rank number drawn beside a top-ten card (MovieCardBinding.outline, set to position + 1).
 */
public class Outline extends AppCompatTextView {

    public Outline(Context context) {
        super(context);
    }

    public Outline(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Outline(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
