package app.injection;

import dagger.android.AndroidInjector;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.seldelio.plus.R;
import com.seldelio.plus.ui.player.activities.EmbedActivity;

import java.lang.reflect.Method;

/**
 * Serves both as the EmbedActivity injector (owner is the AppComponent) and as the
 * window insets listener of the appcompat delegate (owner is the delegate).
 */
public final class WindowInsetsApplier implements AndroidInjector<ComponentCallbacks>, g4.u_2 {
  /**
   * a() casts owner to f_2 and b() casts it to AppComponent, so calling the method of the other
   * role throws ClassCastException.
   */
  public final Object owner;

  public WindowInsetsApplier(Object owner) {
    this.owner = owner;
  }

  @Override
  public WindowInsetsCompat a(View view, WindowInsetsCompat windowInsetsCompat) {
    // Captured before top may be zeroed, so the end can tell whether new insets must be built.
    int originalTop = windowInsetsCompat.d();
    androidx.appcompat.app.f_2 delegate = (androidx.appcompat.app.f_2) owner;
    delegate.getClass();
    int top = windowInsetsCompat.d();
    boolean showStatusGuard;
    View subDecor = delegate.x;
    // Without a sub decor using margin params, the guard is hidden and the insets pass on
    // unchanged.
    if (subDecor != null && subDecor.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
      ViewGroup.MarginLayoutParams layoutParams =
          (ViewGroup.MarginLayoutParams) delegate.x.getLayoutParams();
      boolean marginsChanged;
      if (delegate.x.isShown()) {
        // Both rects are made once together and reused on every dispatch, so g0 is non-null
        // whenever f0 is.
        if (delegate.f0 == null) {
          delegate.f0 = new Rect();
          delegate.g0 = new Rect();
        }
        Rect insets = delegate.f0;
        Rect localInsets = delegate.g0;
        // Order is left, top, right, bottom.
        insets.set(
            windowInsetsCompat.b(),
            windowInsetsCompat.d(),
            windowInsetsCompat.c(),
            windowInsetsCompat.a());
        ViewGroup contentRoot = delegate.D;
        if (Build.VERSION.SDK_INT >= 29) {
          boolean methodLookedUp = p.d1_2.a;
          p.d1_2.a_2.a(contentRoot, insets, localInsets);
        } else {
          // Older platforms: call the hidden computeFitSystemWindows through reflection
          if (!p.d1_2.a) {
            p.d1_2.a = true;
            try {
              p.d1_2.b = View.class
                  .getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
              if (!p.d1_2.b.isAccessible()) {
                p.d1_2.b.setAccessible(true);
              }
            } catch (NoSuchMethodException e) {
              Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
            }
          }
          Method computeMethod = p.d1_2.b;
          if (computeMethod != null) {
            try {
              // Failures are only logged, and insets then keeps the values set above.
              computeMethod.invoke(contentRoot, insets, localInsets);
            } catch (Exception e) {
              Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
            }
          }
        }
        // Margins come from insets as it stands after the compute step, which received it as an
        // argument.
        int insetTop = insets.top;
        int insetLeft = insets.left;
        int insetRight = insets.right;
        WindowInsetsCompat rootWindowInsets = ViewCompat.getRootWindowInsets(delegate.D);
        // With no root insets, the guard gets zero side margins.
        int rootLeft = rootWindowInsets == null ? 0 : rootWindowInsets.b();
        int rootRight = rootWindowInsets == null ? 0 : rootWindowInsets.c();
        // Params are only written on a real change, so setLayoutParams runs only then.
        if (layoutParams.topMargin == insetTop
            && layoutParams.leftMargin == insetLeft
            && layoutParams.rightMargin == insetRight) {
          marginsChanged = false;
        } else {
          layoutParams.topMargin = insetTop;
          layoutParams.leftMargin = insetLeft;
          layoutParams.rightMargin = insetRight;
          marginsChanged = true;
        }
        Context context = delegate.m;
        // The guard is created at most once, and only for a positive top inset. A top margin of 63
        // gives a full-width guard 63 tall. It starts GONE; visibility is settled below.
        if (insetTop > 0 && delegate.F == null) {
          delegate.F = new View(context);
          delegate.F.setVisibility(View.GONE);
          FrameLayout.LayoutParams guardLayoutParams =
              new FrameLayout.LayoutParams(
                  ViewGroup.LayoutParams.MATCH_PARENT,
                  layoutParams.topMargin,
                  Gravity.TOP | Gravity.LEFT);
          guardLayoutParams.leftMargin = rootLeft;
          guardLayoutParams.rightMargin = rootRight;
          // Index -1 appends the guard after all existing children.
          delegate.D.addView(delegate.F, -1, guardLayoutParams);
        } else {
          View existingGuard = delegate.F;
          if (existingGuard != null) {
            ViewGroup.MarginLayoutParams guardParams =
                (ViewGroup.MarginLayoutParams) existingGuard.getLayoutParams();
            int height = guardParams.height;
            int topMargin = layoutParams.topMargin;
            // Layout params are pushed only when height or side margins differ.
            if (height != topMargin
                || guardParams.leftMargin != rootLeft
                || guardParams.rightMargin != rootRight) {
              guardParams.height = topMargin;
              guardParams.leftMargin = rootLeft;
              guardParams.rightMargin = rootRight;
              delegate.F.setLayoutParams(guardParams);
            }
          }
        }
        View statusGuard = delegate.F;
        showStatusGuard = statusGuard != null;
        // The colour is picked only while the guard is not visible. The light variant is used when
        // the light-status-bar flag is set.
        if (showStatusGuard && statusGuard.getVisibility() != View.VISIBLE) {
          View guardView = delegate.F;
          guardView.setBackgroundColor(
              (ViewCompat.getWindowSystemUiVisibility(guardView)
                      & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0
                  ? s3.a_2.getColor(context, R.color.abc_decor_view_status_guard_light)
                  : s3.a_2.getColor(context, R.color.abc_decor_view_status_guard));
        }
        // With K false and a guard present, children receive a top inset of 0.
        if (!delegate.K && showStatusGuard) {
          top = 0;
        }
      } else if (layoutParams.topMargin != 0) {
        layoutParams.topMargin = 0;
        showStatusGuard = false;
        marginsChanged = true;
      } else {
        showStatusGuard = false;
        marginsChanged = false;
      }
      if (marginsChanged) {
        delegate.x.setLayoutParams(layoutParams);
      }
    } else {
      showStatusGuard = false;
    }
    View guard = delegate.F;
    if (guard != null) {
      guard.setVisibility(showStatusGuard ? View.VISIBLE : View.GONE);
    }
    // New insets are built only when top changed; otherwise the original object is passed on.
    return ViewCompat.onApplyWindowInsets(
        view,
        originalTop != top
            ? windowInsetsCompat.f(
                windowInsetsCompat.b(),
                top,
                windowInsetsCompat.c(),
                windowInsetsCompat.a())
            : windowInsetsCompat);
  }

  /**
   * The callbacks object must be an EmbedActivity, and owner must be the AppComponent.
   */
  @Override
  public void inject(ComponentCallbacks callbacks) {
    EmbedActivity embedActivity = (EmbedActivity) callbacks;
    ((AppComponent) owner).userCacheProvider.get();
    // null check
    embedActivity.getClass();
  }
}
