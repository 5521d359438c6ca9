/*
 * Provides one shared zero-byte progress snapshot that callers can reuse instead of allocating
 * their own.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

/**
 * Shared default values for streams.
 */
public abstract class StreamDefaults {

    public StreamDefaults() {
    }

    public static final AdRequest2 EMPTY_PROGRESS = new AdRequest2(0L, 0L);
}
