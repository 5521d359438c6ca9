/*
 * Looks up the device advertising ID through AdvertisingIdClient and returns either an Available
 * value that holds the ID or the shared AdvertisingId.instance fallback. A thrown error, limited
 * ad tracking and a null ID all lead to the fallback, so the method never returns null.
 */
package com.moloco.sdk.internal.services;

import android.content.Context;

import app.util.PathStringUtils;

import com.facebook.appevents.cloudbridge.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import kotlin.Result;

public final class AdvertisingIdProvider implements AdIdSource {
    public final Context context;

    public AdvertisingIdProvider(Context context) {
        this.context = context;
    }

    public final Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww fetchAdvertisingId() {
        Object result;
        try {
            // getAdvertisingIdInfo blocks on a call to the Play services process, so this method
            // has to run off the main thread.
            result = AdvertisingIdClient.getAdvertisingIdInfo(this.context);
        } catch (Throwable th) {
            result = PathStringUtils.wrapThrowableAsResult(th);
        }
        // A caught throwable is wrapped as a Result.Failure, and turning it into null here sends
        // errors down the same path as a missing info object.
        if (result instanceof Result.Failure) {
            result = null;
        }
        AdvertisingIdClient.Info info = (AdvertisingIdClient.Info) result;
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww instance = AdvertisingId.instance;
        if (info == null) {
            return instance;
        }
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww advertisingIdBase = null;
        // When the user has limited ad tracking, the ID is not read and the fallback instance is
        // returned instead.
        if (!info.isLimitAdTrackingEnabled()) {
            String id = info.getId();
            if (id != null) {
                advertisingIdBase = new Available(id);
            }
        }
        if (advertisingIdBase == null) {
            return instance;
        }
        return advertisingIdBase;
    }
}
