/*
 * Receives connection failures from a Google Play services GoogleApiClient and passes the
 * ConnectionResult unchanged to the static ob.a, keeping no state of its own.
 */
package app.callbacks;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.inmobi.media.ob;

public final class ConnectionFailedHandler implements GoogleApiClient.OnConnectionFailedListener {
    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        ob.a(connectionResult);
    }
}
