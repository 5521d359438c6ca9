/*
 * Empty final class with no fields, methods or state.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

public final class WebViewDefaults {
}
