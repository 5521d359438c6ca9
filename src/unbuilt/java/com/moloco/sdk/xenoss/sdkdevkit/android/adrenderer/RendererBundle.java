/*
 * Groups one RenderSettings with two WebViewConfig values, named callbacks and lifecycle, into a
 * single immutable object.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

public final class RendererBundle {
    public final RenderSettings settings;
    public final WebViewConfig callbacks;
    public final WebViewConfig lifecycle;

    public RendererBundle(RenderSettings settings, WebViewConfig callbacks, WebViewConfig lifecycle) {
        this.settings = settings;
        this.callbacks = callbacks;
        this.lifecycle = lifecycle;
    }
}
