/*
 * Shows each newly loaded native ad in the home fragment's ad layout and destroys the ad it
 * replaces.
 */
package ads;

import android.view.View;
import android.widget.TextView;

import app.home.HomeFragment2;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.seldelio.plus.R;

/**
 * The home screen's AdMob native ad: a loaded ad replaces the one shown before (which is
 * destroyed) in the screen's ad layout.
 */
public final class NativeAdListenerHolder implements NativeAd.OnNativeAdLoadedListener {
    public final HomeFragment2 fragment;

    public NativeAdListenerHolder(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // The fragment holds one ad reference; the old ad is destroyed before that reference is
        // overwritten.
        if (fragment.nativeAd != null) {
            fragment.nativeAd.destroy();
        }
        fragment.nativeAd = nativeAd;
        NativeAdView adView = (NativeAdView) fragment.getLayoutInflater().inflate(R.layout.ad_unified, null);
        // The asset view is registered and filled before setNativeAd is called.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.setNativeAd(nativeAd);
        // Clearing first keeps a single ad view in the layout across loads.
        fragment.binding.adLayout.removeAllViews();
        fragment.binding.adLayout.addView(adView);
        fragment.binding.adLayout.setVisibility(View.VISIBLE);
    }
}
