/*
 * Picks a connection type for the device's active network. It returns wifi, a cellular type
 * labelled with the carrier name from the device info provider, or the shared other value. The
 * other value covers no active network, no reported capabilities, or any other transport.
 */
package com.moloco.sdk.internal.services;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public final class NetworkInfoProvider {
    public final Context context;
    public final DeviceInfoProvider2 deviceInfo;

    public NetworkInfoProvider(Context context, DeviceInfoProvider2 deviceInfo) {
        this.context = context;
        this.deviceInfo = deviceInfo;
    }

    public com.facebook.appevents.Wwwwwwwwwwwwwwwwwwwwwwww getConnectionType() {
        com.facebook.appevents.Wwwwwwwwwwwwwwwwwwwwwwww result = ConnectionType.other;
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network can be null, for example with no connectivity, and then other is
        // returned.
        if (connectivityManager.getActiveNetwork() != null) {
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(
                    connectivityManager.getActiveNetwork()
            );
            if (capabilities != null) {
                // Wifi is checked before cellular, so a network that reports both transports
                // counts as wifi.
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    result = ConnectionType.wifi;
                } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    // Device info is collected on each cellular lookup, and each result is a new
                    // object rather than a shared constant.
                    String operatorName = deviceInfo.collectDeviceInfo().carrierName;
                    result = new NamedConnectionType(operatorName);
                }
            }
        }
        return result;
    }
}
