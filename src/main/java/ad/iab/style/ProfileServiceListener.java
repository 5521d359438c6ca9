/*
 * Stores each connected Bluetooth profile proxy in the shared ProfileRegistry map, replacing any
 * earlier proxy for that id, and ignores disconnects.
 */
package ad.iab.style;

import android.bluetooth.BluetoothProfile;

public final class ProfileServiceListener implements BluetoothProfile.ServiceListener {
    @Override
    public final void onServiceConnected(int profile, BluetoothProfile proxy) {
        ProfileRegistry.profiles.put(profile, proxy);
    }

    @Override
    public final void onServiceDisconnected(int profile) {
    }
}
