/*
 * Stateless CompanionState subclass; every user shares the one INSTANCE created here.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion;

public final class CompanionIdleState extends CompanionState {
    public static final CompanionIdleState INSTANCE = new CompanionIdleState();
}
