/*
 * Checks the device's network interfaces by name and returns Boolean.TRUE at the first match, or
 * FALSE after the loop ends or when listing fails.
 */
package app.di;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

import javax.inject.Provider;

public final class VpnDetectorFactory implements Provider {
    public final AppModule module;

    public VpnDetectorFactory(AppModule appModule) {
        this.module = appModule;
    }

    // True when an active network interface is named like a tunnel (tun, ppp, pptp)
    @Override
    public final Object get() {
        Boolean isVpnUsed = true;
        try {
            for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Interfaces that are down keep the empty name, which contains no token, so they
                // never match.
                String name="";
                if (intf.isUp()) {
                    name = intf.getName();
                }
                // Matching is by substring, so an interface named tun0 or ppp1 matches.
                if (name.contains("tun") || name.contains("ppp") || name.contains("pptp")) {
                    return isVpnUsed;
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        isVpnUsed = false;
        return isVpnUsed;
    }
}
