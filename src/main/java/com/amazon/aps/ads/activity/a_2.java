package com.amazon.aps.ads.activity;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.seldelio.plus.R;
import com.seldelio.plus.ui.animes.AnimeDetailsActivity;

/**
 * App code that R8 merged into this package: the anime screen's AdMob native ad (the builder of
 * DetailsLiveDataObserver case 3). A loaded ad replaces the one held before, which is destroyed,
 * and is laid out in the screen's native ad container.
 */
public final class a_2 implements NativeAd.OnNativeAdLoadedListener {
    public final AnimeDetailsActivity activity;

    public a_2(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = nativeAd;
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.setNativeAd(nativeAd);
        activity.viewBinding.nativeAdContainer.removeAllViews();
        activity.viewBinding.nativeAdContainer.addView(adView);
        activity.viewBinding.nativeAdContainer.setVisibility(View.VISIBLE);
    }
}
