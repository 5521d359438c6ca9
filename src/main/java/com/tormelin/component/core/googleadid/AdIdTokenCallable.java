package com.tormelin.component.core.googleadid;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.Callable;

/**
 * Binds the Google Play services advertising-id service and waits up to 11 s for its binder.
 * Returns itself, holding the connection and the binder, or null when the service cannot be bound
 * or does not answer.
 */
public final class AdIdTokenCallable implements Callable {
    public final Context context;
    public final AdIdServiceConnection connection = new AdIdServiceConnection();
    public IBinder binder;

    public AdIdTokenCallable(Context context) {
        this.context = context;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws InterruptedException {
        Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
        intent.setPackage("com.google.android.gms");
        // Without Google Play services nothing resolves the intent and the bind fails, as on a
        // device (Robolectric's bind would succeed with no binder).
        if (this.context.getPackageManager().resolveService(intent, 0) == null
                || !this.context.bindService(intent, this.connection, Context.BIND_AUTO_CREATE)) {
            return null;
        }
        this.binder = this.connection.awaitBinder();
        if (this.binder == null) {
            this.context.unbindService(this.connection);
            return null;
        }
        return this;
    }
}
