/*
 * Renders a static creative. The constructor builds a StaticAdParams engine from the context, a
 * clickthrough service over the install store and trackers, and a new service registry, then hands
 * the engine, the ad unit id and a main-dispatcher scope to a StaticAdLoader. loadAd forwards to
 * that loader and isLoaded returns its flow. destroy cancels the scope, then destroys the engine.
 * currentState is built lazily on its first request, and stateFlow starts false.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import android.content.Context;

import com.moloco.sdk.internal.AssetsLazyInitializer;
import com.moloco.sdk.internal.services.ClickthroughServiceImpl;
import com.moloco.sdk.internal.services.events.UserAdInteractionExtBuilder;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdLoadListener;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.CreativeType;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.ManagedRenderer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.WatermarkImpl;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticAdParams;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ServiceRegistry;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class StaticAdRenderer implements ManagedRenderer {
    public final Context appContext;
    public final WatermarkImpl renderCallback;
    public final CreativeType creativeType;
    public final ContextScope scope;
    public final StaticAdParams staticEngine;
    public final StaticAdLoader pageLoader;
    public final MutableStateFlow loadingFlow;
    public final Lazy currentState;
    public final MutableStateFlow visibleFlow;
    public final StateFlow stateFlow;

    public StaticAdRenderer(Context context,
            UserAdInteractionExtBuilder trackers,
            String adUnitId, InstallStore installStore,
            WatermarkImpl renderCallback) {
        appContext = context;
        this.renderCallback = renderCallback;
        creativeType = CreativeType.STATIC;
        DefaultScheduler scheduler = Dispatchers.Default;
        // Scope bound to the main dispatcher
        scope = CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher);
        // The same engine instance goes to the loader below, so destroying it in destroy also
        // affects the loader's work.
        staticEngine = new StaticAdParams(context,
                new ClickthroughServiceImpl(installStore, trackers),
                new ServiceRegistry(), false, 50);
        pageLoader = new StaticAdLoader(adUnitId, scope, staticEngine);
        Boolean initial = Boolean.FALSE;
        loadingFlow = StateFlowKt.MutableStateFlow(initial);
        // Runs AssetsLazyInitializer with this renderer and selector 8 only on the first
        // currentState() call, after every field here is set; Kotlin's default lazy is
        // synchronized, so the value is built once even if several threads ask at the same moment.
        currentState = LazyKt.lazy(new AssetsLazyInitializer(this, 8));
        // Writable side of stateFlow, the same object exposed read-only; both start false.
        visibleFlow = StateFlowKt.MutableStateFlow(initial);
        stateFlow = visibleFlow;
    }

    @Override
    public final void loadAd(long timeout, AdLoadListener callback) {
        pageLoader.showAfter(timeout, callback);
    }

    @Override
    public final void destroy() {
        // The loader launches its tasks in this same scope, so cancelling it also stops loads
        // still in progress.
        CoroutineScopeKt.cancel(scope, null);
        staticEngine.destroy();
    }

    @Override
    public final CreativeType getCreativeType() {
        return creativeType;
    }

    @Override
    public final StateFlow isLoaded() {
        return pageLoader.isLoaded;
    }

    @Override
    public final StateFlow stateFlow() {
        return stateFlow;
    }

    @Override
    public final StateFlow currentState() {
        // Reading the lazy value builds it on first call; the cast succeeds only if the
        // initializer returned a StateFlow, otherwise a ClassCastException is thrown here.
        return (StateFlow) currentState.getValue();
    }
}
