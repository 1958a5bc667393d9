package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import androidx.lifecycle.Observer;

import com.seldelio.plus.data.model.media.Resume;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;

/**
 * App code that R8 merged into this package: an observer whose kind picks the screen. Kind 4 is
 * the movie screen's resume point read from the device's database, which fills its resume bar.
 */
public final class q_2 implements Observer<Object> {
    public final Object target;
    public final int kind;

    public q_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // The movie screen is the only caller (kind 4); a null value hides the resume bar.
        MovieDetailsActivity.updateResumeProgress((MovieDetailsActivity) target, (Resume) value);
    }
}
