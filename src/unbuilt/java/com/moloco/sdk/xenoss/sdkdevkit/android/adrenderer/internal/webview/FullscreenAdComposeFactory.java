/*
 * Builds the fullscreen ad's ComposeView from ten untyped arguments. invoke casts each argument to
 * its expected type, creates a ComposeView on the given context, tags it with a fixed resource id,
 * and sets its content to a composable lambda around FullscreenAdViewContent. The duration and
 * content given at construction are added to those arguments, so one factory instance can build
 * many views that share them.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.content.Context;
import android.webkit.WebView;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.unit.Dp;

import com.moloco.sdk.R;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Watermark;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FullscreenAdComposeFactory implements Function10 {
    public final long duration;
    public final Function2 content;

    public FullscreenAdComposeFactory(long duration, Function2 content) {
        super();
        this.duration = duration;
        this.content = content;
    }

    @Override
    public final Object invoke(Object contextArg, Object webViewArg, Object slotArg, Object flowArg, Object onResultArg,
            Object onVisibleArg, Object onActionArg, Object stateArg, Object dpArg, Object flagArg) {
        Context context = (Context) contextArg;
        WebView webView = (WebView) webViewArg;
        // slotArg and flagArg are unboxed, so they must be a non-null Integer and a non-null
        // Boolean. A wrong type for any argument throws ClassCastException before any view is
        // created.
        int slot = (Integer) slotArg;
        MutableStateFlow flow = (MutableStateFlow) flowArg;
        Function1 onResult = (Function1) onResultArg;
        Function0 onVisible = (Function0) onVisibleArg;
        Function0 onAction = (Function0) onActionArg;
        Watermark state = (Watermark) stateArg;
        Dp dp = (Dp) dpArg;
        boolean flag = (Boolean) flagArg;
        ComposeView composeView = new ComposeView(context, null, 0, 6, null);
        // The fixed id lets code that holds the parent find this view with findViewById.
        composeView.setId(R.id.moloco_fullscreen_ad_view_id);
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(553564605, true,
                new FullscreenAdViewContent(webView, flow, slot, onResult, onVisible, onAction, this.duration,
                this.content, state, dp, flag, 1)));
        // Returned as Object, and FullscreenAdViewFactory casts the result to View.
        return composeView;
    }
}
