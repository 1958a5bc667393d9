/*
 * Animation that grows a view's layout height from 0 toward targetHeight in step with the
 * interpolated time. It requests a new layout on every frame, whatever height the view had before.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class HeightAnimation extends Animation {
    public final View target;

    public final int targetHeight;

    public HeightAnimation(View target, int targetHeight) {
        this.target = target;
        this.targetHeight = targetHeight;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        // At t = 0.25 with targetHeight 400 the height is 100. Only at exactly 1 does it switch to
        // WRAP_CONTENT, so the final size comes from the content rather than from targetHeight.
        int newHeight = interpolatedTime == 1
                ? ViewGroup.LayoutParams.WRAP_CONTENT
                : (int) (targetHeight * interpolatedTime);
        target.getLayoutParams().height = newHeight;
        target.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }

}
