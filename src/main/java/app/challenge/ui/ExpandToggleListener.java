/*
 * Toggles the visibility of the view returned by ChallengeNativeView.M on each tap. If that view
 * reports visibility 0, it is changed away from 0 and the view from m0 gets the plus drawable at
 * its end side. Any other visibility is set back to 0, and the minus drawable replaces the plus.
 * The static counters advance on each tap, and their parity picks which of the two hiding branches
 * runs.
 */
package app.challenge.ui;

import android.view.View;

import com.cardinalcommerce.shared.cs.userinterfaces.ChallengeNativeView;
import com.seldelio.plus.R;

import threeds.ViewClickListener;

public final class ExpandToggleListener implements ViewClickListener {
    public static int flowCounter;
    public static int flowToggle = 1;
    public ChallengeNativeView challengeView;

    @Override
    public final void onClick(View view) {
        // Opaque arithmetic on the static flow counters; it also picks the branch taken below.
        int counter = flowCounter;
        int i = counter & 0x4f;
        int i1 = (counter ^ 0x4f | i) << 1;
        int i2 = -((counter | 0x4f) & ~i);
        flowToggle = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
        ChallengeNativeView challengeView = this.challengeView;
        if (ChallengeNativeView.M(challengeView).getVisibility() == 0) {
            int toggle = flowToggle;
            // i3 is flowToggle + 17, and flowToggle was just set to flowCounter + 79. From the
            // initial counter 0 that gives 79, then 96, which is even, so the branch that sets
            // visibility 8 runs.
            int i3 = -2 - ~((toggle ^ 0x12) + ((toggle & 0x12) << 1));
            flowCounter = i3 % 128;
            if (i3 % 2 != 0) {
                ChallengeNativeView.M(challengeView).setVisibility(27);
                ChallengeNativeView.m0(challengeView).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.plus, 1);
            } else {
                ChallengeNativeView.M(challengeView).setVisibility(8);
                ChallengeNativeView.m0(challengeView).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.plus, 0);
            }
            return;
        }
        ChallengeNativeView.M(challengeView).setVisibility(0);
        ChallengeNativeView.m0(challengeView).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.minus, 0);
        int toggle = flowToggle;
        flowCounter = ((toggle ^ 0x71) + ((toggle & 0x71) << 1)) % 128;
    }
}
