/*
 * Empty abstract base type for render states, extended by the HTML state.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

public abstract class RenderState {

}
