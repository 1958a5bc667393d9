/*
 * Entrance and collapse animations for views. animateView resets a view's offset and alpha and
 * animates it back in; type chooses a slide up, a fade, a slide from the left or a slide from the
 * right, and position staggers the start. collapseView shrinks a view's height to nothing and then
 * sets its visibility to 8.
 */
package app.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class ViewAnimations {

    /**
     * A position of -1 is a special case in every type, using its own offset, delay and duration
     * instead of the position-based stagger. Any type other than 1 to 4 leaves the view untouched.
     */
    public static void animateView(int position, int type, View view) {
        switch (type) {
            case 1:
                view.setTranslationY((position == -1) ? 800.0F : 500.0F);
                view.setAlpha(0.0F);
                AnimatorSet animatorSet1 = new AnimatorSet();
                ObjectAnimator anim1 = ObjectAnimator.ofFloat(view, "translationY", new float[]{
                        (position == -1) ? 800.0F : 500.0F, 0.0F});
                ObjectAnimator alpha1 = ObjectAnimator.ofFloat(view, "alpha", new float[]{1.0F});
                // Position 2 waits (2+1)*150 = 450 ms and slides for 150 ms, while -1 starts at
                // once and slides for 450 ms. The alpha animator has no delay or duration of its
                // own, so the fade starts immediately with the default length.
                anim1.setStartDelay((position == -1) ? 0L : (position + 1) * 150L);
                anim1.setDuration(((position == -1) ? 3 : 1) * 150L);
                animatorSet1.playTogether(anim1, alpha1);
                animatorSet1.start();
                return;
            case 2:
                view.setAlpha(0.0F);
                AnimatorSet animatorSet2 = new AnimatorSet();
                ObjectAnimator anim2 = ObjectAnimator.ofFloat(view, "alpha", new float[]{0.0F, 0.5F, 1.0F});
                ObjectAnimator alpha2 = ObjectAnimator.ofFloat(view, "alpha", new float[]{0.0F});
                alpha2.start();
                // Integer math: position 1 gives 2*500/3 = 333 ms of delay, while -1 waits 250 ms.
                // alpha2 runs outside the set and starts at once.
                anim2.setStartDelay((position == -1) ? 250L : (position + 1) * 500L / 3L);
                anim2.setDuration(500L);
                animatorSet2.play(anim2);
                animatorSet2.start();
                return;
            case 3:
                view.setTranslationX(-400.0F);
                view.setAlpha(0.0F);
                AnimatorSet animatorSet3 = new AnimatorSet();
                ObjectAnimator anim3 = ObjectAnimator.ofFloat(view, "translationX", new float[]{-400.0F, 0.0F});
                ObjectAnimator alpha3 = ObjectAnimator.ofFloat(view, "alpha", new float[]{1.0F});
                ObjectAnimator alpha3Reset = ObjectAnimator.ofFloat(view, "alpha", new float[]{0.0F});
                alpha3Reset.start();
                // Same stagger as type 1, except that -1 waits 150 ms and slides for 300 ms.
                anim3.setStartDelay((position == -1) ? 150L : (position + 1) * 150L);
                anim3.setDuration(((position == -1) ? 2 : 1) * 150L);
                animatorSet3.playTogether(anim3, alpha3);
                animatorSet3.start();
                return;
            case 4:
                view.setTranslationX(400.0F);
                view.setAlpha(0.0F);
                AnimatorSet animatorSet4 = new AnimatorSet();
                // The start value matches the offset set just above.
                ObjectAnimator anim4 = ObjectAnimator.ofFloat(view, "translationX", new float[]{400.0F, 0.0F});
                ObjectAnimator alpha4 = ObjectAnimator.ofFloat(view, "alpha", new float[]{1.0F});
                ObjectAnimator alpha4Reset = ObjectAnimator.ofFloat(view, "alpha", new float[]{0.0F});
                alpha4Reset.start();
                anim4.setStartDelay((position == -1) ? 150L : (position + 1) * 150L);
                anim4.setDuration(((position == -1) ? 2 : 1) * 150L);
                animatorSet4.playTogether(anim4, alpha4);
                animatorSet4.start();
                return;
            default:
                return;
        }
    }

    public static void collapseView(final View view) {
        final int initialHeight = view.getMeasuredHeight();
        Animation anim = new Animation() {

            @Override
            public boolean willChangeBounds() {
                return true;
            }

            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1.0F) {
                    view.setVisibility(8);
                } else {
                    // Height shrinks linearly: with initialHeight 300, t = 0.4 gives 300 - 120 =
                    // 180. At t exactly 1 the visibility changes instead of the height.
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }
        };
        // The duration is the height in dp taken as milliseconds, so 300 px at density 2.0 gives
        // 150 ms. A view with measured height 0 gets a zero duration.
        anim.setDuration((int) (initialHeight / (view.getContext().getResources().getDisplayMetrics()).density));
        view.startAnimation(anim);
    }
}
