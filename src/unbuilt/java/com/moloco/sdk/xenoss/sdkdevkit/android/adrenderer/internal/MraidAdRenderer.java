/*
 * Drives loading and teardown of an MRAID creative by passing work to an inner renderer and an
 * MRAID loader, and exposes load and state flows to callers. loadAd keeps the callback, attaches
 * an expanded callback bound to this renderer to the loader, then asks the inner renderer to show
 * after the timeout. destroy cancels the coroutine scope, destroys the loader and resets the
 * pending state to false. Both state flows start as false, and load status comes from the inner
 * renderer rather than from a field of this class.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import android.content.Context;

import com.moloco.sdk.acm.recorder.MetricRecorder;
import com.moloco.sdk.internal.publisher.FullscreenAdEventListener;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdLoadListener;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.CreativeType;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.ManagedRenderer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.WatermarkImpl;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidActivity;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidStateStore;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class MraidAdRenderer implements ManagedRenderer {
    public boolean ready;
    public FullscreenAdEventListener listener;
    public AdLoadListener callback;
    public final Context context;
    public final WatermarkImpl dependencies;
    public final InnerRenderer innerRenderer;
    public final MraidCollapsibleAd mraidLoader;
    public final MraidStateStore mraidBridge;
    public final String adUnitId;
    public final MetricRecorder eventRecorder;
    public final CreativeType creativeType;
    public final ContextScope scope;
    /**
     * Writable backing flow; currentState is the same object typed as a read-only StateFlow, so
     * writes made here are what currentState observers receive.
     */
    public final MutableStateFlow pendingState;
    public final StateFlow currentState;
    /**
     * Writable side of stateFlow, which is the same object exposed read-only to callers.
     */
    public final MutableStateFlow loadedState;
    public final StateFlow stateFlow;

    public MraidAdRenderer(Context context,
            WatermarkImpl dependencies,
            InnerRenderer innerRenderer, MraidCollapsibleAd mraidLoader,
            MraidStateStore mraidBridge,
            String adUnitId,
            MetricRecorder eventRecorder) {
        SharedFlowImpl events = MraidActivity.eventFlow;
        this.context = context;
        this.dependencies = dependencies;
        this.innerRenderer = innerRenderer;
        this.mraidLoader = mraidLoader;
        this.mraidBridge = mraidBridge;
        this.adUnitId = adUnitId;
        this.eventRecorder = eventRecorder;
        creativeType = CreativeType.MRAID;
        DefaultScheduler scheduler = Dispatchers.Default;
        // Scope bound to the main dispatcher
        scope = CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher);
        Boolean initial = Boolean.FALSE;
        pendingState = StateFlowKt.MutableStateFlow(initial);
        currentState = pendingState;
        loadedState = StateFlowKt.MutableStateFlow(initial);
        stateFlow = loadedState;
    }

    @Override
    public final void loadAd(long timeout, AdLoadListener callback) {
        this.callback = callback;
        // Installed on the loader before the inner renderer starts, so the loader already holds a
        // callback bound to this renderer when loading begins.
        ExpandedCallback expandedCallback = new ExpandedCallback(this);
        mraidLoader.expanded = expandedCallback;
        innerRenderer.showAfter(timeout, callback);
    }

    @Override
    public final void destroy() {
        // Once cancelled, the scope stops coroutines running in it and starts no new ones, so a
        // destroyed renderer cannot do further work in this scope.
        CoroutineScopeKt.cancel(scope, null);
        mraidLoader.destroy();
        // Puts currentState back to false so its observers see the renderer leave that state on
        // teardown.
        pendingState.setValue(Boolean.FALSE);
    }

    @Override
    public final CreativeType getCreativeType() {
        return creativeType;
    }

    @Override
    public final StateFlow isLoaded() {
        // Returns the inner renderer's flow, not loadedState, because the inner renderer is the
        // one that runs the load started in loadAd.
        return innerRenderer.loaded;
    }

    @Override
    public final StateFlow stateFlow() {
        return stateFlow;
    }

    @Override
    public final StateFlow currentState() {
        return currentState;
    }
}
