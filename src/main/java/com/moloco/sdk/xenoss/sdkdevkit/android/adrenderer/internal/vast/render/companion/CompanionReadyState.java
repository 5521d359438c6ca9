/*
 * Stateless CompanionState subclass exposed as one shared INSTANCE, holding no fields.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion;

public final class CompanionReadyState extends CompanionState {
    public static final CompanionReadyState INSTANCE = new CompanionReadyState();
}
