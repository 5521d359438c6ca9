/*
 * Turns a boolean state flow and a callback into a no-argument Kotlin function. Each call reads
 * the flow's current value, runs the wrapped selector if that value is true, and returns Unit.
 * FullscreenAdViewFactory creates these with action codes 2 and 3 and passes them to the view
 * factory as the visibility callback.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

// Runs the selector only while the flow holds true.
public final class FlowVisibilityAction implements Function0 {
    /**
     * Chooses a switch branch. All four branches test the flow and call the selector in the same
     * way, and the default branch covers any code outside 0 to 2.
     */
    public final int action;
    public final MutableStateFlow flow;
    public final Function0 selector;

    public FlowVisibilityAction(MutableStateFlow flow, Function0 selector, int action) {
        this.action = action;
        this.flow = flow;
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                // The value is cast and unboxed, so a null flow value throws NullPointerException
                // and a non-Boolean value throws ClassCastException. The selector's own return
                // value is discarded.
                if ((Boolean) this.flow.getValue()) {
                    this.selector.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                if ((Boolean) this.flow.getValue()) {
                    this.selector.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                if ((Boolean) this.flow.getValue()) {
                    this.selector.invoke();
                }
                return Unit.INSTANCE;
            default: {
                float dp = FullscreenWebViewAd.defaultDp;
                if ((Boolean) this.flow.getValue()) {
                    this.selector.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
