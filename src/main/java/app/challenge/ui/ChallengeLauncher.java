/*
 * Opens a challenge screen picked from the step-up data's UI type, and later asks it to close.
 * launch stores a weak reference to the application context and maps the two-digit type to a
 * screen kind. It then starts either the HTML or the native challenge activity, with the step-up
 * data and UI customization as extras. finish reuses the stored context to broadcast
 * "finish_activity". The static flowCounter and flowToggle are rewritten on every path, and their
 * parity steers several branches, so outcomes depend on earlier calls.
 */
package app.challenge.ui;

import android.content.Context;
import android.content.Intent;

import com.cardinalcommerce.shared.cs.userinterfaces.ChallengeHTMLView;
import com.cardinalcommerce.shared.cs.userinterfaces.ChallengeNativeView;

import java.lang.ref.WeakReference;

import customization.UiCustomization;
import threeds.StepUpData;
import util.IntMath;

public class ChallengeLauncher {
    /**
     * Written by launch and read by finish; while it is still null, finish skips the broadcast.
     */
    public static WeakReference<Context> contextRef;
    /**
     * Set to true by finish just before the close broadcast goes out.
     */
    public static boolean finishRequested;
    public static int flowCounter;
    public static int flowToggle = 1;

    public ChallengeLauncher() {}

    public static void launch(Context context, StepUpData stepUpData, UiCustomization uiCustomization) {
        // Holding the application context rather than the caller keeps this static field from
        // pinning an activity; the same context later starts the screen.
        contextRef = new WeakReference<>(context.getApplicationContext());
        String uiType = stepUpData.getUiType();
        int hashCode = uiType.hashCode();
        // 0 opens the HTML challenge, 1 to 4 the native one, anything else nothing.
        int screenType = -1;
        // Case labels are String.hashCode values of "01" to "05", e.g. '0' * 31 + '1' = 48 * 31 +
        // 49 = 1537. The equals check in each case sends any other string with the same hash to
        // screenType -1.
        switch (hashCode) {
            case 1537:
                {
                    if (!uiType.equals("01")) {
                        break;
                    }
                    int counter = flowCounter;
                    flowToggle = (-2 - ~(counter + 86)) % 128;
                    int i1 = counter & 0x15;
                    int i2 = (counter | 0x15) & ~i1;
                    int i3 = -(-(i1 << 1));
                    flowToggle = (((i2 | i3) << 1) - (i2 ^ i3)) % 128;
                    screenType = 3;
                    break;
                }
            case 1538:
                {
                    if (!uiType.equals("02")) {
                        break;
                    }
                    int counter = flowCounter;
                    int i1 = ((counter ^ 0x37) + ((counter & 0x37) << 1)) % 128;
                    flowToggle = i1;
                    int i2 = i1 & 0x39;
                    flowCounter = IntMath.diffMod((i1 | 0x39) & ~i2, ~-(-(i2 << 1)), 1, 128);
                    screenType = 1;
                    break;
                }
            case 1539:
                if (uiType.equals("03")) {
                    int toggle = flowToggle;
                    // i1 works out to flowToggle + 101. From the initial flowToggle of 1 it is
                    // 102, which is even, so kind 2 is chosen; an even flowToggle gives an odd sum
                    // and kind 4. Both kinds open the native screen.
                    int i1 = ((toggle ^ 0x65 | toggle & 0x65) << 1) - (~toggle & 0x65 | toggle & ~0x65);
                    int i2 = i1 % 128;
                    flowCounter = i2;
                    if (i1 % 2 != 0) {
                        screenType = 4;
                    } else {
                        screenType = 2;
                    }
                    int i3 = i2 & 9;
                    int i4 = -(-(i2 ^ 9 | i3));
                    flowToggle = (((i3 | i4) << 1) - (i4 ^ i3)) % 128;
                }
                break;
            case 1540:
                if (uiType.equals("04")) {
                    int counter = flowCounter;
                    int i1 = counter ^ 0xd;
                    // i2 equals flowCounter + 13. An even sum selects kind 5, which nothing below
                    // launches, so "04" opens the native screen only when flowCounter is even, as
                    // with its initial 0 (sum 13).
                    int i2 = ((counter & 0xd | i1) << 1) - i1;
                    flowToggle = i2 % 128;
                    if (i2 % 2 == 0) {
                        screenType = 5;
                        break;
                    }
                    screenType = 4;
                }
                break;
            case 1541:
                if (uiType.equals("05")) {
                    int counter = flowCounter;
                    int i1 = counter & 0x4d;
                    int i2 = -(-(counter | 0x4d));
                    flowToggle = ((i1 & i2) + (i2 | i1)) % 128;
                    screenType = 0;
                }
                break;
            default:
                break;
        }
        Intent intent;
        // Kind 0 builds the HTML intent and kinds 1 to 4 the native one; -1 and 5 leave intent
        // null, and only the counters change.
        if (screenType != 0) {
            if (screenType != 1 && screenType != 2 && screenType != 3 && screenType != 4) {
                intent = null;
            } else {
                intent = new Intent(context.getApplicationContext(), ChallengeNativeView.class);
                int counter = flowCounter;
                int i1 = counter & 0x31;
                flowToggle = (((counter ^ 0x31 | i1) << 1) - ((counter | 0x31) & ~i1)) % 128;
            }
        } else {
            intent = new Intent(context.getApplicationContext(), ChallengeHTMLView.class);
            flowToggle = (flowCounter + 25) % 128;
        }
        if (intent != null) {
            int counter = flowCounter;
            int i1 = counter & 3;
            int i2 = (counter ^ 3 | i1) << 1;
            int i3 = -((counter | 3) & ~i1);
            // i4 reduces to flowCounter + 3, and its parity picks between the two start paths.
            int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
            flowToggle = i4 % 128;
            if (i4 % 2 == 0) {
                intent.putExtra("StepUpData", stepUpData);
                intent.putExtra("UiCustomization", uiCustomization);
                intent.addFlags(268435456).addFlags(67108864);
                contextRef.get().startActivity(intent);
                throw null;
            }
            // The extras use plain string keys, so any reader of this Intent must ask for the same
            // names.
            intent.putExtra("StepUpData", stepUpData);
            intent.putExtra("UiCustomization", uiCustomization);
            intent.addFlags(268435456).addFlags(67108864);
            contextRef.get().startActivity(intent);
            flowCounter = (flowToggle + 91) % 128;
        }
        int i1 = flowToggle + 68;
        flowCounter = (~i1 + (i1 << 1)) % 128;
    }

    public static void finish() {
        int counter = flowCounter;
        // i reduces to flowCounter + 41; only an odd value goes on to the broadcast step.
        int i = (counter & ~0x29 | ~counter & 0x29) - ~-(-((counter & 0x29) << 1)) - 1;
        flowToggle = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        if (contextRef != null) {
            Intent intent = new Intent("finish_activity");
            finishRequested = true;
            contextRef.get().sendBroadcast(intent);
            int toggle = flowToggle;
            int i1 = toggle & 9;
            int i2 = (toggle | 9) & ~i1;
            int i3 = -(-(i1 << 1));
            flowCounter = ((i2 & i3) + (i2 | i3)) % 128;
        }
        int lastCounter = flowCounter;
        flowToggle = ((lastCounter & 0x47) + (lastCounter | 0x47)) % 128;
    }

    public ChallengeLauncher(int i) {}
}
