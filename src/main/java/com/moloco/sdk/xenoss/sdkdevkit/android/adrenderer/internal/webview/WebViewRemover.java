/*
 * Effect result that detaches its WebView from the current parent when the composition disposes
 * the effect, so the view can be attached elsewhere later.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import androidx.compose.runtime.DisposableEffectResult;

public final class WebViewRemover implements DisposableEffectResult {
    public final WebView view;

    public WebViewRemover(WebView webView) {
        this.view = webView;
    }

    @Override
    public final void dispose() {
        View webView = this.view;
        ViewParent parent = webView.getParent();
        ViewGroup viewGroup = null;
        // If the view has no parent, or the parent is not a ViewGroup, dispose does nothing.
        if (parent instanceof ViewGroup) {
            viewGroup = (ViewGroup)parent;
        }
        if (viewGroup != null) {
            viewGroup.removeView(webView);
        }
    }
}
