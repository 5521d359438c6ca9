/*
 * Base for an MRAID ad component that stores the ad's callbacks and settings, owns a
 * main-dispatcher coroutine scope, and builds a web view binding on the container's web view.
 * State changes are pushed into the page's bridge. Subclasses supply show(). load() runs the
 * loading coroutine in the scope and suspends until it finishes, and destroy() cancels that scope
 * before tearing down the container and the binding.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import android.content.Context;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Destroyable;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import org.json.JSONObject;

public abstract class MraidComponent implements Destroyable {
    public final String adId;
    public final MraidPlacementType placementType;
    public Function0 onReady;
    public Function1 onLoaded;
    public Function1 onError;
    public final boolean allowsCustomClose;
    public final MraidContainer container;
    public final ContextScope scope;
    public final MraidWebViewBinding webView;
    public MraidState currentState;

    public MraidComponent(Context context, String adId, MraidPlacementType placementType,
                          Function0 onReady, Function1 onLoaded,
                          Function1 onError, boolean allowsCustomClose,
                          MraidContainer container) {
        this.adId = adId;
        this.placementType = placementType;
        this.onReady = onReady;
        this.onLoaded = onLoaded;
        this.onError = onError;
        this.allowsCustomClose = allowsCustomClose;
        this.container = container;
        DefaultScheduler scheduler = Dispatchers.Default;
        // Coroutines launched here, including load(), run on the Android main thread that owns the
        // web view.
        scope = CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher);
        webView = new MraidWebViewBinding(container.webViewController, context, scope);
    }

    /**
     * The state is recorded even when it is null, but only a non-null state is sent to the page.
     */
    public final void setState(MraidState state) {
        currentState = state;
        if (state != null) {
            // JSONObject.quote makes an escaped JavaScript string literal, so a value abc gives
            // mraidbridge.setState("abc").
            String script = "mraidbridge.setState(" + JSONObject.quote(state.getValue()) + ")";
            container.evaluateJavascript(script);
        }
    }

    public abstract void show();

    public final Object load(Continuation continuation) {
        MraidLoadCoroutine action = new MraidLoadCoroutine(this, null);
        // The load runs in this component's scope, so destroy() cancelling that scope also cancels
        // a load that is still awaiting.
        Deferred deferred = BuildersKt.async(scope, null, null, action, 3);
        return deferred.await(continuation);
    }

    public void render() {
    }

    @Override
    public final void destroy() {
        // The scope is cancelled first so running coroutines stop before the container and binding
        // they use are destroyed.
        CoroutineScopeKt.cancel(scope, null);
        container.destroy();
        webView.destroy();
    }
}
