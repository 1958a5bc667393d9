package app.ui;

import android.graphics.Color;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

public final class ToolbarScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final NestedScrollView scrollView;
    public final Toolbar toolbar;

    public ToolbarScrollListener(NestedScrollView scrollView, Toolbar toolbar) {
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        int scrollY = this.scrollView.getScrollY();
        int parseColor = Color.parseColor("#E6070707");
        if (scrollY < 256) {
            // Below 256 the alpha byte follows scrollY, capped at 0xE6, e.g. 128 gives 0x80 and 255 gives
            // 0xE6. From 256 on, the full 0xE6 alpha is kept.
            parseColor = (parseColor & 16777215) | (Math.min(scrollY, Color.alpha(parseColor)) << 24);
        }
        this.toolbar.setBackgroundColor(parseColor);
    }
}
