package ad.iab.style;

import android.bluetooth.BluetoothProfile;

import java.util.HashMap;

/**
 * Holds the Bluetooth profile proxies reported to {@link ProfileServiceListener},
 * keyed by profile id.
 */
public abstract class ProfileRegistry {

    /**
     * Profile map starts at capacity 1; it grows as more profiles connect.
     */
    public static final int[]                              versionCodes = {1};
    public static final HashMap<Integer, BluetoothProfile> profiles     = new HashMap<>(1);
    public static final ProfileServiceListener             serviceListener;
    /**
     * Nothing in this class sets the flag; it stays false until outside code changes it.
     */
    public static       boolean                            initialized  = false;

    static {
        // The listener is created once when the class loads, so every user shares the same
        // instance.
        serviceListener = new ProfileServiceListener();
    }
}
