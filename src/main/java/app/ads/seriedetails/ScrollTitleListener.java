/*
 * Fades in the toolbar background as the details scroll view moves. Once the scroll reaches 256
 * pixels it shows the series name; below that point the title is emptied and hidden.
 */
package app.ads.seriedetails;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.seldelio.plus.data.local.entity.Media;
import com.seldelio.plus.ui.seriedetails.SerieDetailsActivity;

public final class ScrollTitleListener implements ViewTreeObserver.OnScrollChangedListener {
    public final SerieDetailsActivity activity;
    public final Media media;

    public ScrollTitleListener(SerieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onScrollChanged() {
        int threshold = 256;
        int scrollY = activity.binding.scrollView.getScrollY();
        int color = Color.parseColor("#E6070707");
        // At scrollY 100 the alpha is 100, and from 230 up to 255 it stays at the colour's own
        // alpha. From 256 on, the full colour is used and the title is shown.
        if (scrollY < threshold) {
            // The alpha follows the scroll offset, capped at the colour's own 0xE6
            color = (color & 0x00ffffff) | (Math.min(scrollY, Color.alpha(color)) << 24);
            activity.binding.serieName.setText("");
            activity.binding.serieName.setVisibility(View.GONE);
        } else {
            activity.binding.serieName.setText(media.getName());
            activity.binding.serieName.setVisibility(View.VISIBLE);
        }

        activity.binding.toolbar.setBackgroundColor(color);
    }
}
