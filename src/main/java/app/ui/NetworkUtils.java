/*
 * Device and network helpers. getDeviceUuid derives a repeatable id from the Wi-Fi MAC address
 * text and the ANDROID_ID setting. isNotOnWifi reports whether the active network lacks Wi-Fi
 * transport.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import java.util.UUID;

public final class NetworkUtils {

    @SuppressLint("HardwareIds")
    public static String getDeviceUuid(Context context) {
        // Prefixing "" turns a null MAC address into the text "null" rather than throwing.
        final String deviceId = "" + ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getMacAddress();
        final String androidId = "" + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        // Each String hash is an int widened to a long, so a negative hash fills the upper 32 bits
        // of its half with ones. The same two strings always give the same UUID.
        UUID deviceUuid = new UUID(androidId.hashCode(), deviceId.hashCode());

        return deviceUuid.toString();
    }

    @SuppressLint("WrongConstant")
    public static boolean isNotOnWifi(Context context) {
        ConnectivityManager connManager = (ConnectivityManager)context.getSystemService("connectivity");
        // Having no ConnectivityManager, or no capabilities for the active network, both count as
        // not being on Wi-Fi.
        if (connManager == null) {
            return true;
        }

        NetworkCapabilities network = connManager.getNetworkCapabilities(connManager.getActiveNetwork());
        if (network == null) {
            return true;
        }
        return !network.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }
}
