package app.ui.listeners2;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity;

/**
 * Fades the toolbar in while the details page scrolls. The title shows once the offset reaches 256
 * pixels.
 */
public final class AnimeScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final AnimeDetailsActivity activity;
    public final Media media;

    public AnimeScrollListener(AnimeDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onScrollChanged() { {
            AnimeDetailsActivity this$0 = activity;
            int scrollY = this$0.viewBinding.scrollView.getScrollY();
            int color = Color.parseColor("#E6070707");
            // The alpha scales from 0 towards 0xE6 with scrollY. At scrollY 128 that is 0x73, giving 0x73070707.
            // From 256 up, the full 0xE6 alpha is kept.
            if (scrollY < 256) {
                // fade the toolbar background in with the scroll offset
                color = (color & 0xFFFFFF) | ((Color.alpha(color) * scrollY / 256) << 24);
                this$0.viewBinding.toolbarTitle.setText("");
                this$0.viewBinding.toolbarTitle.setVisibility(View.GONE);
            } else {
                this$0.viewBinding.toolbarTitle.setText(media.getName());
                this$0.viewBinding.toolbarTitle.setVisibility(View.VISIBLE);
            }
            this$0.viewBinding.toolbar.setBackgroundColor(color);
        }
    }
}
