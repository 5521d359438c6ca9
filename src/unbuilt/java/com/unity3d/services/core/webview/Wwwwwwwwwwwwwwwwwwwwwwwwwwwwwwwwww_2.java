package com.unity3d.services.core.webview;

import android.net.Uri;

import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;
import androidx.webkit.WebViewCompat;

import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;

import org.json.JSONException;

/**
 * One message listener class serves two web view channels. The tag chosen at construction decides
 * whether incoming messages are treated as invocations or as callbacks.
 */
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements WebViewCompat.WebMessageListener {
    public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public final WebViewBridgeInterface Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(WebViewBridgeInterface webViewBridgeInterface, int i) {
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = i;
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = webViewBridgeInterface;
    }

    @Override
    public final void onPostMessage(android.webkit.WebView webView, WebMessageCompat webMessageCompat, Uri uri, boolean z, JavaScriptReplyProxy javaScriptReplyProxy) {
        // Only tag 0 routes to invocations; any other value routes to callbacks. Every argument,
        // including the reply proxy, is passed through unchanged. A JSONException from the bridge
        // propagates to the caller wrapped in a RuntimeException.
        try {
        switch (this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
            case 0:
                this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.onHandleInvocation(webView, webMessageCompat, uri, z, javaScriptReplyProxy);
                return;
            default:
                this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.onHandleCallback(webView, webMessageCompat, uri, z, javaScriptReplyProxy);
                return;
        }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }
}
