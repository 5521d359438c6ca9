/*
 * Declares the empty final class FullscreenAdHost, with no fields or methods.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

public final class FullscreenAdHost {
}
