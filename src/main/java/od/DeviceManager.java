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

    /** This device as the server registered it: its id is kept under "device_id" once signed in. */
    public Device getDevice() {
        return new Device(prefs.getString("device_id", null));
    }

    /** Forgets this device's registration (all data cleared). */
    public void clear() {
        prefs.edit().remove("device_id").apply();
    }

    /** A registered device; the id is null while this device is not registered. */
    public static final class Device {
        public final String id;

        public Device(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
