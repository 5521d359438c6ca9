/*
 * Stateless ServiceBase whose single shared instance is exposed as INSTANCE.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.core.services;

public final class StubService extends ServiceBase {
    public static final StubService INSTANCE = new StubService();
}
