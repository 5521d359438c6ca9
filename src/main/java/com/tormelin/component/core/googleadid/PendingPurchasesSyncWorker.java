package com.tormelin.component.core.googleadid;

import android.content.Context;
import android.os.Parcel;

import java.util.concurrent.Callable;

/**
 * Asks the bound advertising-id service (the token from AdIdTokenCallable) for the id, then
 * unbinds it.
 */
public final class PendingPurchasesSyncWorker implements Callable<String> {
    public final Context context;
    public final AdIdTokenCallable token;

    public PendingPurchasesSyncWorker(Context context, Object token) {
        this.context = context;
        this.token = (AdIdTokenCallable) token;
    }

    @Override // java.util.concurrent.Callable
    public final String call() throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
            // Transaction 1 of the service is getId.
            this.token.binder.transact(1, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
            this.context.unbindService(this.token.connection);
        }
    }
}
