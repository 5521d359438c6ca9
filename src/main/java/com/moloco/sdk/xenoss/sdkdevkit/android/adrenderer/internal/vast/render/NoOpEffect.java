/*
 * Render effect with no data, offered as one shared INSTANCE.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

public final class NoOpEffect extends RenderEffect {

    public static final NoOpEffect INSTANCE = new NoOpEffect();
}
