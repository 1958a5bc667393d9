package network;

import android.content.Context;

import androidx.annotation.NonNull;

public final class NetworkFactory {
    public static UpdateCheckerImpl updateChecker;
    public static ConnectivityHelper connectivityHelper;

    public static synchronized UpdateChecker getUpdateChecker(@NonNull Context context) {
        if (updateChecker == null) {
            updateChecker = new UpdateCheckerImpl(
                    new UpdateApi(),
                    new UpdateClient(context)
            );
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
