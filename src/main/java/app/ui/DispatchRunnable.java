/*
 * Runs one of several deferred actions on a stored target, picked by the kind given at
 * construction. The target's runtime type must match the kind, or the cast in run throws
 * ClassCastException.
 */
package app.ui;

import android.app.Activity;

import app.ui.browse2.RemoveFromHistoryDialog;
import app.ui.browse2.Refreshable;

import com.ironsource.nk_2;
import com.ironsource.v3_2;
import com.unity3d.services.ads.operation.load.LoadModuleDecoratorTimeout;
import com.unity3d.services.ads.operation.load.LoadOperationState;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                AppUtils.hideSystemBars((Activity) this.target, false, 5000);
                return;
            case 2:
                v3_2.e((nk_2) this.target);
                return;
            case 3:
                LoadModuleDecoratorTimeout.a((LoadOperationState) this.target);
                return;
            // Kind 1 and any other unlisted value land here, so the target must then be a
            // RemoveFromHistoryDialog whose adapter's fragment implements Refreshable.
            default:
                ((Refreshable) ((RemoveFromHistoryDialog) this.target).adapter.fragment).refresh();
                return;
        }
    }
}
