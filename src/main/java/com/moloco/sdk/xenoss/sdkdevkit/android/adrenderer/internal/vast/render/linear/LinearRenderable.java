/*
 * Marker type combining render-state reporting with destruction; it adds no members of its own.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Destroyable;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.RenderStateSource;

public interface LinearRenderable extends RenderStateSource, Destroyable {
}
