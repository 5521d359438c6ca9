/*
 * Holds one ContextProvider in a public final field set once at construction.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

public final class ContextHolder {
    public final ContextProvider context;

    public ContextHolder(ContextProvider contextProvider) {
        this.context = contextProvider;
    }
}
