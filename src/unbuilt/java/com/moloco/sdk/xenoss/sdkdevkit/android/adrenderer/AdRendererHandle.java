/*
 * Declares a handle type that adds nothing to the renderer API it extends.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

public interface AdRendererHandle extends com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRendererApi {}
