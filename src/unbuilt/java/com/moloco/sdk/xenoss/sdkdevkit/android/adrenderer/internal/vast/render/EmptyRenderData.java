package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

/**
 * Singleton RenderData that carries no data.
 */
public final class EmptyRenderData extends RenderData {
    /**
     * Shared sole instance; callers can compare against it by identity.
     */
    public static final EmptyRenderData INSTANCE = new EmptyRenderData();
}
