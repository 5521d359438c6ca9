/*
 * Stores every argument of a WebViewScreen.Show call so the call can be run again later as a
 * two-argument function. When invoke receives a Composer, it calls Show again with the same
 * activity, WebView, state, renderer and callbacks. It passes that composer and a changed mask
 * built from the stored one. The fields are final and are set only in the constructor.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.app.Activity;
import android.webkit.WebView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.WatermarkImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WebViewContent implements Function2 {
    public final Activity activity;
    public final int changed;
    public final int flags;
    public final Function0 onDismiss;
    public final Function0 onLoaded;
    public final Function1 onResult;
    public final WatermarkImpl renderer;
    public final WebViewState state;
    public final WebView webView;

    /**
     * The parameter order differs from the field order: i is stored as flags and i2 as changed, to
     * match the positions Show expects.
     */
    public WebViewContent(Activity activity, WebView webView, int i, Function1 function1, Function0 function0, WebViewState webViewState, WatermarkImpl watermarkImpl, Function0 function02, int i2) {
        this.activity = activity;
        this.webView = webView;
        this.flags = i;
        this.onResult = function1;
        this.onDismiss = function0;
        this.state = webViewState;
        this.renderer = watermarkImpl;
        this.onLoaded = function02;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Sets bit 0 of the stored mask (for example, changed 4 becomes 5) before
        // updateChangedFlags adjusts it for this call.
        WebViewScreen.Show(this.activity, this.webView, this.flags, this.onResult, this.onDismiss, this.state, this.renderer, this.onLoaded, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
