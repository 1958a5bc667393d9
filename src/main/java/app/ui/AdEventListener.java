/*
 * Packs a type tag and a float into one long and checks that tag. As an AppLovin MAX ad listener,
 * it resets the shared static AppUtils.adCounter to 0 whenever an ad is displayed, and every other
 * ad callback does nothing.
 */
package app.ui;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public final class AdEventListener implements MaxAdListener {
    public static final void requireSpecified(long packed) {
        if (isUnspecified(packed)) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }

    /**
     * Uses bit 33 as the tag, so 1.0 packs as 0x23F800000; the double is narrowed to float first,
     * so any precision beyond float is lost.
     */
    public static final long packSecondType(double value) {
        return pack(8589934592L, (float) value);
    }

    /**
     * Uses bit 32 as the tag, so packFirstType(1.0) gives 0x13F800000, with 0x3F800000 being the
     * bits of 1.0f.
     */
    public static final long packFirstType(double value) {
        return pack(4294967296L, (float) value);
    }

    public static final long packFirstTypeInt(int value) {
        // The int is widened to float before packing, so values above 2^24 can round, e.g.
        // 16777217 packs as 16777216.0f.
        return pack(4294967296L, value);
    }

    public static final boolean isUnspecified(long packed) {
        // Only bits 32 to 39 are tested, so a long with no tag there, such as bare float bits,
        // counts as unspecified; the tags set by packFirstType, packFirstTypeInt and
        // packSecondType fall inside this mask.
        return (packed & 0xff00000000L) == 0L;
    }

    // The type sits in the upper 32 bits, the float's raw bits in the lower 32.
    public static final long pack(long type, float value) {
        // & binds tighter than |, so the float bits are sign-extended to long and masked before
        // the OR; without the mask a negative value such as -1.0f (0xBF800000) would fill the
        // upper 32 bits and overwrite the tag.
        return type | Float.floatToIntBits(value) & 0xffffffffL;
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdDisplayed(MaxAd maxAd) {
        AppUtils.adCounter = 0;
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdHidden(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdLoadFailed(String str, MaxError maxError) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdLoaded(MaxAd maxAd) {
    }
}
