/*
 * Wraps one immutable useCustomClose flag that is set once at construction.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

public final class CustomCloseProperties {

    public final boolean useCustomClose;

    public CustomCloseProperties(boolean useCustomClose) {
        this.useCustomClose = useCustomClose;
    }
}
