/*
 * Function1 with two roles picked by kind. With 0 it is the AndroidView factory: it wraps the
 * stored WebView in a full-size FrameLayout. With any other value it is the DisposableEffect body
 * and returns a WebViewRemover for the same view.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

public final class AdWebViewCallback implements Function1 {
    public final int kind;
    public final WebView view;

    public AdWebViewCallback(WebView webView, int i) {
        this.kind = i;
        this.view = webView;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Context context = (Context)obj;
                ViewGroup frameLayout = new FrameLayout(context);
                WebView webView = this.view;
                // The background is made transparent and the view visible before it is attached.
                webView.setBackgroundColor(0);
                webView.setVisibility(0);
                // The -1 values are MATCH_PARENT, so the web view fills the frame. Android refuses
                // to add a view that still has a parent, which is why the remover detaches it on
                // dispose.
                frameLayout.addView(webView, new ViewGroup.LayoutParams(-1, -1));
                return frameLayout;
            default:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope)obj;
                return new WebViewRemover(this.view);
        }
    }
}
