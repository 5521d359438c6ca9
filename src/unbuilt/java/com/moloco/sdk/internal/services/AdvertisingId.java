/*
 * Holds a single shared instance of the Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww type, which
 * AdvertisingIdProvider returns whenever it has no usable advertising ID.
 */
package com.moloco.sdk.internal.services;

import com.facebook.appevents.cloudbridge.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

public final class AdvertisingId extends Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww {
    public static final AdvertisingId instance = new AdvertisingId();
}
