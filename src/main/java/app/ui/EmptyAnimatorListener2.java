/*
 * Animator listener with no overrides, so every callback it receives does nothing.
 */
package app.ui;

import android.animation.AnimatorListenerAdapter;

public final class EmptyAnimatorListener2 extends AnimatorListenerAdapter {
}
