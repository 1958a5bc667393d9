package androidx.recyclerview.widget;

/**
 * R8-merged listener that the splash screen's update download hands its request
 * (app.ui.listeners2.MultiActionClickListener); the request keeps it and calls nothing on it.
 */
public final class g_2 {
}
