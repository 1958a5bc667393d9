package moviedetailsui;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.moviedetails.MovieDetailsActivity;

/**
 * Fades the movie screen's toolbar in while its details scroll (as the anime screen's does); the
 * title shows once the offset reaches 256 pixels.
 */
public final class ScrollChangeListener implements ViewTreeObserver.OnScrollChangedListener {
    public final MovieDetailsActivity activity;
    public final Media media;

    public ScrollChangeListener(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onScrollChanged() {
        int scrollY = activity.binding.itemDetailContainer.getScrollY();
        int color = Color.parseColor("#E6070707");
        if (scrollY < 256) {
            // The alpha follows the offset, capped at 0xE6: at 128 the toolbar is half drawn.
            color = (color & 0xFFFFFF) | (Math.min(scrollY, Color.alpha(color)) << 24);
            activity.binding.serieName.setText("");
            activity.binding.serieName.setVisibility(View.GONE);
        } else {
            activity.binding.serieName.setText(media.getTitle());
            activity.binding.serieName.setVisibility(View.VISIBLE);
        }
        activity.binding.toolbar.setBackgroundColor(color);
    }
}
