package com.moloco.sdk.internal.publisher;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdShowHost;

import kotlinx.coroutines.Job;

/**
 * Holds mutable per-session ad state in public fields. The bid id, ad id, ad id wrapper, timeout
 * job, optional text record and show host start null, and the active and closed flags start false.
 */
public final class AdSession {

    @org.jetbrains.annotations.Nullable()
    public String bidId;

    @org.jetbrains.annotations.Nullable()
    public String adId;

    @org.jetbrains.annotations.Nullable()
    public com.moloco.sdk.internal.publisher.AdIdWrapper adIdWrapper;
    public boolean isActive = false;

    public boolean isClosed = false;

    @org.jetbrains.annotations.Nullable()
    public Job timeoutJob;

    @org.jetbrains.annotations.Nullable()
    public com.moloco.sdk.internal.ortb.model.OptionalTextRecord optionalTextRecord;

    @org.jetbrains.annotations.Nullable()
    public AdShowHost host;

    public AdSession() {
        super();
    }
}
