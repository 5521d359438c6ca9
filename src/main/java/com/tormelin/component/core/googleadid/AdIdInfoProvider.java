package com.tormelin.component.core.googleadid;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * The advertising id as the Google Play services client reads it. getInfo blocks, must not run on
 * the main thread, and throws when Google Play services is missing or unreachable.
 */
public final class AdIdInfoProvider {
    public final String adId;

    private AdIdInfoProvider(String adId) {
        this.adId = adId;
    }

    public static AdIdInfoProvider getInfo(Context context) throws Exception {
        return new AdIdInfoProvider(AdvertisingIdClient.getAdvertisingIdInfo(context).getId());
    }
}
