/*
 * Renders a static creative and exposes its load and show state as flows. The constructor builds a
 * main-dispatcher coroutine scope, a static renderer wired to a click handler, and a session that
 * shares both. Show and load state delegate to that session, while destroy cancels the scope and
 * then tears down the renderer. The current-state flow is created lazily on first request.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import android.content.Context;

import com.moloco.sdk.internal.services.BoundIndexedFactory;
import com.moloco.sdk.internal.services.ClickHandler;
import com.moloco.sdk.internal.services.events.EventTracker;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRendererCallback;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRendererListener;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.CreativeType;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticRenderer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.RendererUi;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.internal.ContextScope;

public final class AdRendererImpl implements com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRendererApi {

    public final Context context;

    public final AdRendererCallback listener;

    /**
     * Fixed at STATIC for every instance, so getCreativeType always reports it.
     */
    public final CreativeType creativeType = CreativeType.STATIC;

    public final ContextScope scope;

    public final StaticRenderer renderer;

    public final RenderSession session;

    public final MutableStateFlow<Boolean> isLoadedFlow = StateFlowKt.MutableStateFlow((Boolean) false);

    /**
     * Built only on the first getCurrentState call, using the factory bound to this instance.
     */
    public final Lazy<StateFlow<Boolean>> lazyShowingFlow = LazyKt.lazy(new BoundIndexedFactory(this, 2));

    public final MutableStateFlow<Boolean> showingFlow = StateFlowKt.MutableStateFlow((Boolean) false);

    /**
     * Same flow as showingFlow, typed as StateFlow so that getShowing exposes it without its
     * setter.
     */
    public final StateFlow<Boolean> showing = this.showingFlow;

    @Override
    public void show(long timeoutMillis, AdRendererListener listener) {
        session.show(timeoutMillis, listener);
    }

    @Override
    public void destroy() {
        // Cancelling first stops coroutines in the scope shared with the session before the
        // renderer the session also holds is destroyed.
        CoroutineScopeKt.cancel(scope, null);
        renderer.destroy();
    }

    @Override
    public CreativeType getCreativeType() {
        return creativeType;
    }

    @Override
    public StateFlow<Boolean> isLoaded() {
        return session.isLoaded;
    }

    @Override
    public StateFlow<Boolean> getShowing() {
        return showing;
    }

    @Override
    public StateFlow<Boolean> getCurrentState() {
        return (StateFlow) lazyShowingFlow.getValue();
    }

    public AdRendererImpl(Context context, EventTracker eventTracker, String adId, CustomTabsLauncher customTabsLauncher, AdRendererCallback listener) {
        this.context = context;
        this.listener = listener;
        // Uses the main dispatcher so work launched in this scope runs on the UI thread.
        this.scope = (ContextScope) CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        this.renderer = new StaticRenderer(context, new ClickHandler(customTabsLauncher, eventTracker), new RendererUi(), false, 50);
        // Created last because it needs both the scope and the renderer assigned above.
        this.session = new RenderSession(adId, this.scope, this.renderer);
    }
}
