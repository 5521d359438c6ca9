/*
 * Names a renderer type that adds nothing beyond the RendererState contract it extends.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

public interface Renderer extends RendererState {
}
