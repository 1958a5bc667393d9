/*
 * Reacts to the cancel button on the native challenge screen: it records a "Cancel pressed"
 * analytics event, sets ChallengeNativeView.G to (H + 55) % 128, then calls a0 on the view held in
 * challengeView.
 */
package app.challenge.ui;

import android.view.View;

import com.cardinalcommerce.shared.cs.userinterfaces.ChallengeNativeView;

import threeds.AnalyticsTracker;
import threeds.ViewClickListener;

public final class CancelClickListener implements ViewClickListener {
    /**
     * Set by whoever wires up the listener; onClick uses it without a null check.
     */
    public ChallengeNativeView challengeView;

    @Override
    public final void onClick(View view) {
        AnalyticsTracker.getInstance().logEvent("Native Challenge Screen", "Cancel pressed", null);
        ChallengeNativeView challengeView = this.challengeView;
        // Opaque arithmetic on the view's static flow counters.
        int i = ChallengeNativeView.H;
        int i1 = i | 0x37;
        int i2 = i1 << 1;
        int i3 = -(~(i & 0x37) & i1);
        int i4 = (i2 & i3) + (i3 | i2);
        ChallengeNativeView.G = i4 % 128;
        int i5 = i4 % 2;
        challengeView.a0();
        if (i5 != 0) {
            int i6 = 74 / 0;
        }
    }
}
