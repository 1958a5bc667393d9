/*
 * Interstitial ad listener that shows the interstitial as soon as it is ready and zeroes
 * AppUtils.adCounter when it opens. Load and show failures, clicks and closing are ignored. It
 * also acts as an RxJava Observer whose callbacks all do nothing, and it carries a static
 * float-packing helper.
 */
package app.ui;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

public final class LevelPlayInterstitialAdapter implements LevelPlayInterstitialListener, io.reactivex.Observer {
    // Packs two floats into one long: the first in the high 32 bits, the second in the low 32 bits.
    public static final long packFloats(float first, float second) {
        // Example: packFloats(1.0f, 2.0f) gives 0x3F80000040000000. The mask stops a low word with
        // its top bit set, such as the bits of -0.0f, from sign-extending into the high half.
        long high = Float.floatToRawIntBits(first);
        return Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
    }

    @Override
    public final void onNext(Object obj) {
    }

    @Override
    public final void onSubscribe(io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override
    public final void onAdReady(AdInfo adInfo) {
        IronSource.showInterstitial();
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
        AppUtils.adCounter = 0;
    }

    @Override
    public final void onAdShowSucceeded(AdInfo adInfo) {
    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override
    public final void onAdClicked(AdInfo adInfo) {
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
    }

}
