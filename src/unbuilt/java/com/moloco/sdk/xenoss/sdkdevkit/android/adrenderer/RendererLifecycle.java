/*
 * Subtype of ManagedRenderer that adds no methods.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

public interface RendererLifecycle extends ManagedRenderer {
}
