/*
 * Empty abstract base type for render effects, such as the no-op effect.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

public abstract class RenderEffect {

}
