/*
 * Empty base type for render outcomes, extended by RenderStep and RenderError.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear;

public abstract class RenderResult {
}
