/*
 * Hands out one shared file-system facade and one connectivity helper, each created lazily on the
 * first request.
 */
package network;

import android.content.Context;

import androidx.annotation.NonNull;

public final class NetworkFactory {
    public static DefaultFileSystemFacade updateChecker;
    public static ConnectivityHelper connectivityHelper;

    public static synchronized FileSystemFacade getUpdateChecker(@NonNull Context context) {
        // Synchronized so two threads can't both create an instance. The first caller's context is
        // kept and any later context is ignored.
        if (updateChecker == null) {
            updateChecker = new DefaultFileSystemFacade(context);
        }
        return updateChecker;
    }
    public static synchronized ConnectivityHelper getConnectivityHelper(@NonNull Context context) {
        if (connectivityHelper == null) {
            connectivityHelper = new ConnectivityHelper(context);
        }
        return connectivityHelper;
    }
}
