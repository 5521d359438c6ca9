/*
 * Marker type that adds nothing to the render state source it extends.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

public interface VastRenderable
        extends com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.RenderStateSource {
}
