/*
 * Reads the device's active network from the system connectivity service. It returns either the
 * older network info or, on API 23 and up, the capabilities of the active network.
 */
package network;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ConnectivityHelper {
    public final Context context;

    public ConnectivityHelper(@NonNull Context context) {
        this.context = context;
    }

    @Nullable
    public final NetworkInfo getNetworkInfo() {
        // Returns null when no network is active.
        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    }

    /**
     * getActiveNetwork exists only from API 23, so callers must check the SDK level before calling
     * this.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Nullable
    public final NetworkCapabilities getNetworkCapabilities() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network net = manager.getActiveNetwork();
        // With no active network it returns null instead of asking for capabilities.
        return net == null ? null : manager.getNetworkCapabilities(net);
    }
}
