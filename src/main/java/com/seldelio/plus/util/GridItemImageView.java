/*
 * Gives grid posters their own view type with the same three constructors as AppCompatImageView.
 * Each constructor passes straight through, so the view acts as a plain image view in code and
 * layouts.
 */
package com.seldelio.plus.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Poster image of a grid item (GridItemBinding, the detail screens' posters).
 */
public class GridItemImageView extends AppCompatImageView {

    public GridItemImageView(Context context) {
        super(context);
    }

    public GridItemImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridItemImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
