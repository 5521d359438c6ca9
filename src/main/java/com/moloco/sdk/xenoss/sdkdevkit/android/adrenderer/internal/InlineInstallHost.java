/*
 * Declares an empty interface that has no methods or constants.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

public interface InlineInstallHost {
}
