/*
 * Receives AppLovin MAX native ad callbacks for HomeFragment2 and shows each loaded ad in the
 * fragment's ad layout. The fragment's maxAd field holds the ad currently shown, so the previous
 * ad is destroyed through the fragment's nativeAdLoader before it is replaced. Load failures and
 * clicks are ignored.
 */
package app.home;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class NativeAdAdapterListener extends MaxNativeAdListener {
    public final HomeFragment2 homeFragment;

    public NativeAdAdapterListener(HomeFragment2 homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onNativeAdLoaded(final MaxNativeAdView nativeAdView, @NonNull com.applovin.mediation.MaxAd ad)
    {
        // Clean up any pre-existing native ad to prevent memory leaks.
        if ( homeFragment.maxAd != null )
        {
            homeFragment.nativeAdLoader.destroy( homeFragment.maxAd );
        }

        // Save ad for cleanup.
        homeFragment.maxAd = ad;

        // Add ad view to view.
        homeFragment.binding.adLayout.removeAllViews();
        // Removing all views first keeps the layout to one ad view at a time.
        homeFragment.binding.adLayout.addView( nativeAdView );
    }

    @Override
    public final void onNativeAdLoadFailed(@NonNull final String adUnitId, @NonNull MaxError error) { }

    @Override
    public final void onNativeAdClicked(@NonNull final MaxAd ad) { }
}
