// Stand-in for the Appodeal SDK, which no registry serves. It has no ads: initializing reports to the
// callbacks that are set that nothing loaded, showing does nothing and no reward ever comes.
package com.appodeal.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
