/*
 * Runs an MRAID interstitial creative inside a template web view. The constructor builds a bridge
 * that executes JavaScript in the renderer, a controller, and an adapter that shares a coroutine
 * scope on the main dispatcher. It also sets up an orientation state flow. After construction,
 * start() must be called. It pushes the supported features, the view state, the placement type and
 * the adapter's current properties through the bridge. Only then does it attach collectors to the
 * adapter's states and requests flows in the shared scope.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid;

import android.content.Context;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidAdapter;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.AdRequest2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.NetworkInfoSignal;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidOrientation;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidPlacementType;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidViewState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.TemplateWebView;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.ClickthroughEventHandler;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import org.json.JSONObject;

public final class MraidCreative implements MraidCreativeContract {

    public final Context context;
    public final TemplateWebView webView;
    public final ClickthroughEventHandler eventHandlers;
    /**
     * The scope is built on the main dispatcher and also handed to the adapter, so the collectors
     * launched in start run on the main thread.
     */
    public final ContextScope scope;
    public final MraidBridge bridge;
    public final MraidController controller;
    /**
     * Mutable, unlike the other fields, and set back to Default each time start runs.
     */
    public MraidViewState state;
    public final MraidAdapter adapter;
    public final MutableStateFlow mutableOrientation;
    public final StateFlow orientation;

    public MraidCreative(Context context, TemplateWebView renderer, ClickthroughEventHandler clickthroughEventHandlerByAdType) {
        this.context = context;
        this.webView = renderer;
        this.eventHandlers = clickthroughEventHandlerByAdType;
        DefaultScheduler scheduler = Dispatchers.Default;
        this.scope = CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher);
        this.bridge = new MraidBridge(renderer);
        // This creative is passed to the controller before the constructor finishes. At that point
        // state, adapter and the orientation fields are still unassigned.
        this.controller = new MraidController(context, this);
        this.state = MraidViewState.Default;
        this.adapter = new MraidAdapter(renderer, context, this.scope);
        // The orientation flow starts as a NetworkInfoSignal holding true and
        // MraidOrientation.None. Both orientation fields refer to this one flow.
        MutableStateFlow orientationState = StateFlowKt.MutableStateFlow(new NetworkInfoSignal(true, MraidOrientation.None));
        this.mutableOrientation = orientationState;
        this.orientation = orientationState;
    }

    // Pushes the initial MRAID state to the bridge, then follows the adapter's flows.
    public final void start() {
        // Resetting the state here means the setState call below always sends Default, whatever
        // state an earlier run left behind.
        this.state = MraidViewState.Default;
        this.bridge.executeJs("mraidbridge.setSupports(false,false,false,false,true)");
        // JSONObject.quote wraps the value in double quotes and escapes it, so it forms a valid
        // JavaScript string literal inside the call.
        this.bridge.executeJs("mraidbridge.setState(" + JSONObject.quote(this.state.getValue()) + ")");
        this.bridge.executeJs("mraidbridge.setPlacementType(" + JSONObject.quote(MraidPlacementType.Interstitial.getValue()) + ")");
        // The adapter's current request is read synchronously and cast to AdRequest2, so the
        // bridge has properties before either collector below delivers anything.
        this.bridge.updateProperties(((AdRequest2) this.adapter.requests.getValue()).properties);
        // onEach attaches StatesCollector to the adapter's states flow, and the collection is
        // launched in the scope. When start is called on the main thread, the collection begins
        // only after start returns.
        FlowKt.Wwwwwwwwwwwwww(new FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1(new StatesCollector(this, null), this.adapter.states), this.scope);
        // RequestsCollector follows the adapter's requests flow in the same way, so later requests
        // reach the creative through it.
        FlowKt.Wwwwwwwwwwwwww(new FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1(new RequestsCollector(this, null), this.adapter.requests), this.scope);
    }
}
