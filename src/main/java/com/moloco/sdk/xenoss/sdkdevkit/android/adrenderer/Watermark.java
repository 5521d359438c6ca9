/*
 * Empty type with no methods; WatermarkImpl in this package implements it.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

public interface Watermark {
}
