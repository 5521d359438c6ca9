/*
 * Subtype of PlaybackListener that declares no further methods.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

public interface RendererCallbacks extends PlaybackListener {
}
