/*
 * Drives a companion ad on one coroutine scope built on the main dispatcher. The constructor
 * copies renderData and services into a CompanionParams bundle and creates an inner
 * CompanionAdController on the same scope. Its last step starts a StartCollecting coroutine.
 * render(state) starts a RenderCoroutine on that scope for each requested CompanionState.
 * getRenderState and reset delegate to the inner controller. destroy() passes the scope to
 * CoroutineScopeKt, then tears down the active ad and clears the exposed state flow. activeAd and
 * stateFlow2 are the mutable state shared by these paths.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.geometry.Offset;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Destroyable;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.InlineInstallHost;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ServiceRegistry;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.InlineInstallListener2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.CompanionStates;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.RenderStatus;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.RenderData;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.DestroyablePair;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.DpPosition;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.Service2;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class CompanionAdController2 implements CompanionRenderer, Destroyable {
    public final InlineInstallHost inlineInstallHost;
    public final ContextScope scope;
    public final CompanionAdController adController;
    /**
     * Built once in the constructor with owner, entries, items, a new registry and a new
     * CompanionStates status; the field is final, so it is never swapped.
     */
    public final Setup.CompanionParams pendingState;
    public final RenderData renderData;
    public final Context context;
    public final Service2 services;
    public final boolean enabled;
    public final InlineInstallListener2 listener;
    /**
     * commandFlow and eventFlow hold the same SharedFlowImpl instance, so anything emitted through
     * one is seen by collectors of the other.
     */
    public final SharedFlowImpl commandFlow;
    public final SharedFlowImpl eventFlow;
    /**
     * True exactly when renderData.title was non-null at construction.
     */
    public final boolean hasCompanion;
    public final MutableStateFlow stateFlow2;
    public final StateFlow state;
    public DpPosition screenSize;
    /**
     * Not set anywhere in this class; destroy() destroys it if present and then sets it to null.
     */
    public DestroyablePair activeAd;

    public CompanionAdController2(RenderData renderData, int kind, Context context, Service2 services, InlineInstallHost inlineInstallHost, boolean enabled, InlineInstallListener2 listener) {
        this.renderData = renderData;
        this.context = context;
        this.services = services;
        this.inlineInstallHost = inlineInstallHost;
        this.enabled = enabled;
        this.listener = listener;
        DefaultScheduler scheduler = Dispatchers.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        this.scope = CoroutineScopeKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(MainDispatcherLoader.dispatcher);
        // The inner controller gets this same scope and the kind argument; getRenderState and
        // reset both forward to it.
        this.adController = new CompanionAdController(this.scope, kind);
        // Starting position: the zero offset converted from pixels to dp.
        long zero = Offset.Companion.getZero_F1C5BW0();
        float xDp = ((float)(int) Offset.getX_impl(zero)) / Resources.getSystem().getDisplayMetrics().density;
        float yDp = ((float)(int) Offset.getY_impl(zero)) / Resources.getSystem().getDisplayMetrics().density;
        // Offset zero has x = y = 0, so any density gives 0 dp (for example 0 / 2.75 = 0), and
        // screenSize starts at (0, 0).
        this.screenSize = new DpPosition(xDp, yDp);
        List entries = renderData.entries;
        ArrayList items = renderData.items;
        ServiceRegistry registry = new ServiceRegistry();
        RenderStatus statesFlow = CompanionStates.create();
        Setup.CompanionParams state = new Setup.CompanionParams(0);
        state.owner = this.services;
        state.entries = entries;
        state.items = items;
        state.registry = registry;
        state.stateFlow = statesFlow;
        this.pendingState = state;
        SharedFlowImpl sharedFlowImpl = SharedFlowKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0, 0, null, 7);
        this.commandFlow = sharedFlowImpl;
        this.eventFlow = sharedFlowImpl;
        this.hasCompanion = renderData.title != null;
        DestroyablePair active = this.activeAd;
        // activeAd is still unassigned at this point, so the flow always starts out holding null.
        this.stateFlow2 = StateFlowKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(active != null ? active.title : null);
        this.state = this.stateFlow2;
        // Runs last so that every field StartCollecting can reach through this is already
        // assigned.
        BuildersKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.scope, null, null,
                new StartCollecting(this, null), 3);
    }

    /**
     * Each call starts a fresh RenderCoroutine for the given state; the returned Job lets the
     * caller track or cancel that one render.
     */
    public final Job render(CompanionState state) {
        RenderCoroutine coroutine = new RenderCoroutine(this, state, null);
        return BuildersKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.scope, null, null, coroutine, 3);
    }

    @Override
    public final StateFlow getRenderState() {
        return this.adController.renderState;
    }

    @Override
    public final void destroy() {
        // The scope is handled before the active ad is destroyed, and only then is the state flow
        // reset.
        CoroutineScopeKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.scope, null);
        DestroyablePair active = this.activeAd;
        // A second destroy() finds activeAd already null and skips this step.
        if (active != null) {
            active.destroy();
        }
        this.activeAd = null;
        // Collectors of state see null after teardown, the same value it starts with.
        this.stateFlow2.setValue(null);
    }

    @Override
    public final void reset() {
        this.adController.reset();
    }
}
