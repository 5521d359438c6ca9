package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

/**
 * Base type of a stream's state.
 */
public abstract class StreamState {
}
