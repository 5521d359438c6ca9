package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

/**
 * Marker interface implemented by {@link MediaStream}.
 */
public interface AccessibilitySignal {
}
