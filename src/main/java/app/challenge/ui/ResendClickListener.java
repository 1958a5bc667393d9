/*
 * Handles the resend tap on the native challenge screen. After logging an analytics event, it
 * builds a ResendState whose resendFlag holds the characters of "Y". It wraps that state with the
 * step-up data from ChallengeNativeView.o0 in a ResendTask, gives the task to
 * ChallengeNativeView.Z, and then calls g0 with the value from N. ResendState's static counters
 * are advanced along the way.
 */
package app.challenge.ui;

import android.view.View;

import com.cardinalcommerce.shared.cs.userinterfaces.ChallengeNativeView;

import threeds.AnalyticsTracker;
import threeds.CharArrayHelper;
import threeds.ResendState;
import threeds.ResendTask;
import threeds.StepUpData;
import threeds.ViewClickListener;

public final class ResendClickListener implements ViewClickListener {
    public ChallengeNativeView challengeView;

    @Override
    public final void onClick(View view) {
        AnalyticsTracker.getInstance().logEvent("Native Challenge Screen", "Resend challenge pressed", null);
        ResendState resendState = new ResendState();
        char[] resendFlag = CharArrayHelper.toChars("Y");
        // Opaque arithmetic on the static flow counters.
        int counter = ResendState.flowCounter;
        int i = counter & 0x37;
        // i1 reduces to ResendState.flowCounter + 55. A counter of 0 gives flowToggle 55 and then
        // flowCounter (55 + 95) % 128 = 22.
        int i1 = i - ~-(-(counter ^ 0x37 | i)) - 1;
        int i2 = i1 % 128;
        ResendState.flowToggle = i2;
        int i3 = i1 % 2;
        resendState.resendFlag = resendFlag;
        if (i3 != 0) {
            int i4 = 83 / 0;
        }
        i2 += 95;
        ResendState.flowCounter = i2 % 128;
        ChallengeNativeView challengeView = this.challengeView;
        StepUpData stepUpData = ChallengeNativeView.o0(challengeView);
        ChallengeNativeView.Z(challengeView, new ResendTask(stepUpData, resendState));
        ChallengeNativeView.g0(challengeView, ChallengeNativeView.N(challengeView));
    }
}
