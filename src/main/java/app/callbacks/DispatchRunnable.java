/*
 * Runs a deferred call chosen by kind. Kind 0 calls d6_2.a with the flag and a String extra. Any
 * other kind calls onVerticalScrollEvent on a TabEventCallback with a Bundle extra.
 */
package app.callbacks;

import android.os.Bundle;

import com.inmobi.media.d6_2;

import app.browser.TabEventCallback;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final Object extra;

    public DispatchRunnable(final int kind, final Object target, final Object extra, final boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.extra = extra;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // The target and extra are stored as Object, so a kind that doesn't match their
                // real types fails here with ClassCastException.
                d6_2.a((d6_2) target, flag, (String) extra);
                break;

            default:
                ((TabEventCallback)target).onVerticalScrollEvent(flag, (Bundle) extra);
                break;
        }
    }
}
