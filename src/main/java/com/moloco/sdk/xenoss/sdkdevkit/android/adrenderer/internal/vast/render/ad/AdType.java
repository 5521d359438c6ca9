package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

/**
 * Content of an ad part: MRAID, linear, DEC or companion.
 */
public abstract class AdType {
}
