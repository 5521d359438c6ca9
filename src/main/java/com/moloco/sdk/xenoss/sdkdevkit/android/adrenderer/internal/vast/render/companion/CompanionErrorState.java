/*
 * Stateless CompanionState subclass, reached only through its single shared INSTANCE.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion;

public final class CompanionErrorState extends CompanionState {
    public static final CompanionErrorState INSTANCE = new CompanionErrorState();
}
