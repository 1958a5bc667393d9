/*
 * Passes check events from a compound button on the native challenge screen to
 * ChallengeNativeView.W, together with the view and the value from e0, but only when the new state
 * is checked. The labeled block lets an unchecked event jump straight to the closing counter
 * update. flowToggle becomes (flowCounter + 87) % 128 on entry, and flowCounter is rewritten from
 * flowToggle before returning.
 */
package app.challenge.ui;

import android.widget.CompoundButton;

import com.cardinalcommerce.shared.cs.userinterfaces.ChallengeNativeView;

public final class NativeCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public static int flowCounter;
    public static int flowToggle = 1;
    public ChallengeNativeView challengeView;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Opaque arithmetic on the static flow counters; it also picks the branch taken below.
        int counter = flowCounter;
        int i1 = (counter & 0x57) + (counter | 0x57);
        flowToggle = i1 % 128;
        checked: {
            if (i1 % 2 == 0) {
                int i2 = 86 / 0;
                if (!isChecked) {
                    break checked;
                }
            } else if (!isChecked) {
                break checked;
            }
            ChallengeNativeView challengeView = this.challengeView;
            ChallengeNativeView.W(challengeView, ChallengeNativeView.e0(challengeView), isChecked);
            int toggle = flowToggle;
            int i2 = toggle | 0x39;
            int i3 = i2 << 1;
            int i4 = -(~(toggle & 0x39) & i2);
            flowCounter = ((i3 & i4) + (i4 | i3)) % 128;
        }
        int toggle = flowToggle;
        // i2 reduces to flowToggle + 95, e.g. 182 when flowToggle is 87.
        int i2 = (toggle & 0x60) + (toggle | 0x60) - 1;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }
}
