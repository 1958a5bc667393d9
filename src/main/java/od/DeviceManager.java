package od;

import android.content.SharedPreferences;

/**
 * The device's entry in the shared "Preferences" file, handed to the screens that register or
 * check this device.
 */
public final class DeviceManager {

    public final SharedPreferences prefs;

    public DeviceManager(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
