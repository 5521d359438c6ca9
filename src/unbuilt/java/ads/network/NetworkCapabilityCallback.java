/*
 * Reports connectivity changes to NetworkMonitor. A capability change is converted into a new
 * ConnectionInfo using the subclass's connectionInfo, and a lost network publishes the shared
 * NetworkMonitor.lost value.
 */
package ads.network;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;

public abstract class NetworkCapabilityCallback extends ConnectivityManager.NetworkCallback {

    @DoNotInline
    @Override
    public final void onCapabilitiesChanged(@NonNull final Network network, @NonNull final NetworkCapabilities networkCapabilities) {
        if (networkCapabilities == null) {
            return;
        }

        // A concrete instance must also be a ConnectionCallback. Any other subclass makes this
        // cast throw ClassCastException.
        final ConnectionCallback callback = (ConnectionCallback) this;
        final ConnectionInfo lost = NetworkMonitor.lost;

        NetworkMonitor.update(NetworkMonitor.fromCapabilities(callback.connectionInfo, networkCapabilities));
    }

    @DoNotInline
    @Override
    public final void onLost(@NonNull final Network network) {

        final ConnectionInfo connectionInfo = NetworkMonitor.lost;

        NetworkMonitor.update(connectionInfo);
    }
}
