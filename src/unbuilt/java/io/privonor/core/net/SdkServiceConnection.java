/*
 * Logs when the bound service connects or disconnects and keeps no binder; the int constructor
 * ignores its argument.
 */
package io.privonor.core.net;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class SdkServiceConnection implements ServiceConnection {

    public SdkServiceConnection() {
    }

    public SdkServiceConnection(int ignored) {
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        Logger.logMessage("Acme Service Connected");
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        Logger.log("w", "Playtime", "Acme Service Disconnected", null);
    }
}
