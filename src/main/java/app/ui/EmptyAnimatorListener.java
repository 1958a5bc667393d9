/*
 * Inherits every no-op callback of AnimatorListenerAdapter and overrides none, so an animator
 * using it triggers nothing.
 */
package app.ui;

import android.animation.AnimatorListenerAdapter;

public final class EmptyAnimatorListener extends AnimatorListenerAdapter {}
