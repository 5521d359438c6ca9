/*
 * Stateless ServiceBase with one shared instance exposed as INSTANCE.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.core.services;

public final class IdleService extends ServiceBase {
    public static final IdleService INSTANCE = new IdleService();
}
