/*
 * Returns at most ten recorded exit records for the given package from ActivityManager, where a
 * pid of 0 matches any process.
 */
package app.callbacks;

import android.app.ActivityManager;

import java.util.List;

public final class ProcessExitUtils {
    public static List getHistoricalExitReasons(final ActivityManager amgr, final String pkg) {
        return (amgr.getHistoricalProcessExitReasons(pkg, 0, 10));
    }
}
