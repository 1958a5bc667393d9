/*
 * Scroll listener that fades the toolbar background in as a NestedScrollView scrolls, recomputing
 * the color on every scroll change.
 */
package app.ui;

import android.graphics.Color;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

public final class ToolbarScrollListener2 implements ViewTreeObserver.OnScrollChangedListener {
    public final NestedScrollView scrollView;
    public final Toolbar toolbar;

    public ToolbarScrollListener2(NestedScrollView scrollView, Toolbar toolbar) {
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        int scrollY = this.scrollView.getScrollY();
        int parseColor = Color.parseColor("#E6070707");
        Toolbar toolbar = this.toolbar;
        // The mask keeps only scrollY << 24, so the alpha equals scrollY (0 to 255) and the RGB is
        // 0x070707; scrollY 128 gives 0x80070707. From 256 on, the parsed color with its own 0xE6
        // alpha is used.
        if (scrollY < 256) {
            // Alpha follows the scroll offset, RGB comes from the base color.
            toolbar.setBackgroundColor((scrollY << 24 | 0xffffff) & ~0xffffff | parseColor & 0xffffff);
        } else {
            toolbar.setBackgroundColor(parseColor);
        }
    }
}
