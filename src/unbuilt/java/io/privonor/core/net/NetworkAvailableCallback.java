package io.privonor.core.net;

import android.net.ConnectivityManager;
import android.net.Network;

/**
 * Runs the startup action once a network becomes available, then unregisters itself so later
 * networks do not run it again.
 */
public final class NetworkAvailableCallback extends ConnectivityManager.NetworkCallback {
    public final StartupInitAction callback;
    public final ConnectivityManager connectivityManager;

    public NetworkAvailableCallback(StartupInitAction callback, ConnectivityManager connectivityManager) {
        this.callback = callback;
        this.connectivityManager = connectivityManager;
    }

    @Override
    public void onAvailable(Network network) {
        // The action runs before unregistering, so an exception from it leaves the callback
        // registered.
        this.callback.invoke();
        if (this.connectivityManager != null) {
            this.connectivityManager.unregisterNetworkCallback(this);
        }
    }

    @Override
    public void onLost(Network network) {
    }
}
