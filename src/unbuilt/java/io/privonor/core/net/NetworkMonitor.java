package io.privonor.core.net;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import androidx.core.content.ContextCompat;

/**
 * Monitors the availability of networks with internet access.
 */
public abstract class NetworkMonitor {

    /**
     * Registers a network callback for networks that offer internet access.
     */
    public static void monitorNetwork(StartupInitAction callback) {
        // getSystemService may return null, in which case no callback is registered.
        ConnectivityManager connectivityManager = (ConnectivityManager) ContextCompat.getSystemService(
                ServiceLocator.appContext, ConnectivityManager.class);

        NetworkAvailableCallback networkAvailableCallback =
                new NetworkAvailableCallback(callback, connectivityManager);
        // Only networks that report internet capability trigger the callback;
        // NET_CAPABILITY_INTERNET does not prove the network is validated.
        NetworkRequest request = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build();
        if (connectivityManager != null) {
            connectivityManager.registerNetworkCallback(request, networkAvailableCallback);
        }
    }
}
