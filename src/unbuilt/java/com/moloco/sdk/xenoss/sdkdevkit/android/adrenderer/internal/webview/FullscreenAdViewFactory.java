/*
 * Turns a Context into the fullscreen ad View by calling a ten-argument view factory, such as
 * FullscreenAdComposeFactory, with the stored WebView, slot, state flow and callbacks. Index 0
 * runs onSelect only while the flow holds true, passes onReady directly, and sets the flag to
 * false. Index 1 does the same for onReady, wraps onSelect in an ActionWrapper, and sets the flag
 * to true. The constructor that is called fixes the variant, and the two constructors differ only
 * in the order of their Function0 and Watermark parameters.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import app.callbacks.ActionWrapper;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import androidx.compose.ui.unit.Dp;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Watermark;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function10;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FullscreenAdViewFactory implements Function1<Object, Object> {
    // Selects which of the two view variants invoke() builds.
    public final int index;
    public final Function10 factory;
    public final WebView webView;
    /**
     * Despite its name, this int is passed as the factory's slot argument, boxed to an Integer.
     */
    public final int onBack;
    public final MutableStateFlow flow;
    public final Function1 onResult;
    public final Function0 onReady;
    public final Watermark state;
    public final Function0 onSelect;

    /**
     * Overload resolution picks this constructor when the Watermark comes before onReady, and it
     * selects index 1.
     */
    public FullscreenAdViewFactory(Function10 factory, WebView webView, int onBack, MutableStateFlow flow, Function1 onResult, Watermark state, Function0 onReady, Function0 onSelect) {
        this.index = 1;
        this.factory = factory;
        this.webView = webView;
        this.onBack = onBack;
        this.flow = flow;
        this.onResult = onResult;
        this.state = state;
        this.onReady = onReady;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object contextArg) {
        switch (this.index) {
            case 0: {
                Context context = (Context) contextArg;
                Integer slotValue = this.onBack;
                MutableStateFlow stateFlow = this.flow;
                // Action code 2 only selects a branch in FlowVisibilityAction, so onSelect runs
                // only while the flow is true.
                FlowVisibilityAction visibilityAction = new FlowVisibilityAction(stateFlow, this.onSelect, 2);
                // The float is boxed into a Dp object because the factory takes Object arguments.
                // FullscreenAdComposeFactory casts it back to Dp.
                Dp dp = Dp.box_impl(FullscreenWebViewAd.defaultDp);
                Boolean flag = Boolean.FALSE;
                // The factory's result is cast to View, so a factory that returns another type
                // throws ClassCastException here.
                return (View) this.factory.invoke(context, this.webView, slotValue, stateFlow, this.onResult,
                        visibilityAction, this.onReady, this.state, dp, flag);
            }
            default: {
                Context context = (Context) contextArg;
                Integer slotValue = this.onBack;
                MutableStateFlow stateFlow = this.flow;
                FlowVisibilityAction visibilityAction = new FlowVisibilityAction(stateFlow, this.onReady, 3);
                // onSelect is wrapped with code 4 and passed in the seventh position, which the
                // other variant fills with onReady.
                ActionWrapper actionWrapper = new ActionWrapper(this.onSelect, 4);
                Dp dp = Dp.box_impl(FullscreenWebViewAd.defaultDp);
                Boolean flag = Boolean.TRUE;
                return (View) this.factory.invoke(context, this.webView, slotValue, stateFlow, this.onResult,
                        visibilityAction, actionWrapper, this.state, dp, flag);
            }
        }
    }

    /**
     * Picked when onReady comes before the Watermark, and it selects index 0.
     */
    public FullscreenAdViewFactory(Function10 factory, WebView webView, int onBack, MutableStateFlow flow, Function1 onResult, Function0 onReady, Watermark state, Function0 onSelect) {
        this.index = 0;
        this.factory = factory;
        this.webView = webView;
        this.onBack = onBack;
        this.flow = flow;
        this.onResult = onResult;
        this.onReady = onReady;
        this.state = state;
        this.onSelect = onSelect;
    }
}
