/*
 * Implements MraidController over a web view. destroy is delegated to a supplied callback, and
 * render state is reported from a companion ad controller. It also derives a state flow from the
 * given shared flow through WrappedFlow mode 0 and offers its own event shared flow.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import android.webkit.WebView;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.DestroyCallback;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.InlineInstallListener2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.CompanionAdController;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class MraidStateStore implements MraidController {
    public final DestroyCallback destroyCallback;
    public final CoroutineScope scope;
    public final WebView webView;
    public InlineInstallListener2 inlineInstallHandler;
    public final CompanionAdController companionRenderer;
    public final SharedFlowImpl mutableEvents;
    public final SharedFlowImpl events;
    public final StateFlow state;

    public MraidStateStore(DestroyCallback destroyCallback, CoroutineScope scope, WebView webView, SharedFlow flow) {
        this.destroyCallback = destroyCallback;
        this.scope = scope;
        this.webView = webView;
        this.inlineInstallHandler = null;
        companionRenderer = new CompanionAdController(scope, 0);
        // Zero replay and zero extra buffer mean events reach only collectors subscribed when they
        // are emitted.
        mutableEvents = SharedFlowKt.MutableSharedFlow(0, 0, null, 7);
        events = mutableEvents;
        WrappedFlow wrappedFlow = new WrappedFlow(flow, 0);
        SharingStarted.Companion.getClass();
        // stateIn shares the wrapped flow inside scope and starts with null, so readers of state
        // see null until the first value passes through.
        state = FlowKt.stateIn(wrappedFlow, scope, SharingStarted.Companion.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, null);
    }

    @Override
    public final void destroy() {
        destroyCallback.invoke();
    }

    @Override
    public final StateFlow getState() {
        // Returns the companion controller's state flow, not the state field built in the
        // constructor.
        return companionRenderer.stateFlow;
    }
}
