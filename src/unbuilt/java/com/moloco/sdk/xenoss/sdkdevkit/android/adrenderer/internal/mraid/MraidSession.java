/*
 * Bundles the parts of one MRAID session: a host, a coroutine scope, a disposal action and a
 * VastRenderer. At construction it builds a state flow by routing the passed-in event bus through
 * FlowRouter's shared path and sharing the result in the scope. Teardown goes through destroy,
 * which only runs the injected dispose action.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.DisposeAction;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.InlineInstallCallback;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.VastRenderer;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.internal.ContextScope;

public final class MraidSession implements MraidSessionApi {

    public final DisposeAction disposeAction;
    public final ContextScope scope;
    public final MraidHost host;
    public InlineInstallCallback inlineInstall;
    public final VastRenderer vastRenderer;

    public MraidSession(DisposeAction disposeAction, ContextScope scope, MraidHost host, SharedFlowImpl eventBus) {
        this.disposeAction = disposeAction;
        this.scope = scope;
        this.host = host;
        // This is the only non-final field, so it can be assigned after construction.
        this.inlineInstall = null;
        this.vastRenderer = new VastRenderer(0, scope);
        // This is a new shared flow with no replay and no extra buffer, separate from the
        // constructor argument.
        this.eventBus = SharedFlowKt.MutableSharedFlow(0, 0, null, 7);
        this.events = this.eventBus;
        // Uses the constructor parameter eventBus, which shadows the field of the same name.
        Flow sharedVastFlow = new FlowRouter(eventBus, 0);
        SharingStarted started = SharingStarted.Companion.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        // Starts as null and holds the latest routed event once one arrives.
        this.state = FlowKt.stateIn(sharedVastFlow, scope, started, null);
    }

    public final SharedFlowImpl eventBus;
    public final SharedFlowImpl events;
    public final StateFlow state;

    @Override
    public void destroy() {
        this.disposeAction.invoke();
    }

    @Override
    public StateFlow getState() {
        return this.vastRenderer.state;
    }
}
