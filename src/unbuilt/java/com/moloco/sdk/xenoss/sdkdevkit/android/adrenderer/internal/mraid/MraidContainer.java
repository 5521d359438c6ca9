/*
 * Hosts an MraidWebView and talks to its page by running scripts through javascript: URLs. Layout
 * rectangles and error messages are formatted into mraidbridge calls. It exposes the web view's
 * state and unrecoverable-error flows together with an event shared flow. Its scope is the parent
 * scope switched to the main dispatcher.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import android.content.Context;
import android.graphics.Rect;
import android.webkit.WebView;

import com.facebook.internal.Wwwwwww_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Destroyable;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import org.json.JSONObject;

public final class MraidContainer implements Destroyable {
    public final boolean interstitial;
    public final ContextScope scope;
    public final SharedFlowImpl mutableEvents;
    public final SharedFlowImpl events;
    public final MraidWebView controller;
    public final MraidWebView webViewController;
    public final StateFlow state;
    public final StateFlow unrecoverableError;

    public MraidContainer(Context context, CoroutineScope parentScope, boolean interstitial) {
        this.interstitial = interstitial;
        DefaultScheduler scheduler = Dispatchers.Default;
        scope = CoroutineScopeKt.plus(parentScope, MainDispatcherLoader.dispatcher);
        // With no replay and no extra buffer, an emitted event reaches only collectors already
        // subscribed at that moment.
        mutableEvents = SharedFlowKt.MutableSharedFlow(0, 0, null, 7);
        events = mutableEvents;
        controller = new MraidWebView(context, new Wwwwwww_2(this));
        webViewController = controller;
        state = webViewController.state;
        unrecoverableError = webViewController.getUnrecoverableError();
    }

    /**
     * Formats a rectangle's size as width,height, so Rect(10, 20, 110, 70) gives "100,50".
     */
    public static String sizeOf(Rect rect) {
        return rect.width() + "," + rect.height();
    }

    /**
     * Formats position and size as left,top,width,height, so the same Rect(10, 20, 110, 70) gives
     * "10,20,100,50".
     */
    public static String boundsOf(Rect rect) {
        return rect.left + "," + rect.top + "," + rect.width() + "," + rect.height();
    }

    /**
     * The javascript: prefix makes loading the URL run the script in the current page instead of
     * navigating away from it.
     */
    public final void evaluateJavascript(String script) {
        String url = "javascript:" + script;
        WebView view = controller;
        JSHookAop.loadUrl(view, url);
        view.loadUrl(url);
    }

    public final void notifyLayoutChanged(MraidLayoutData layout) {
        String screenSize = sizeOf((Rect) layout.screenSize);
        String maxSize = sizeOf((Rect) layout.maxSize);
        Rect position = (Rect) layout.currentPosition;
        // Screen size, max size and both positions are set in one script before the size-change
        // event below, so page listeners for that event read the updated values.
        evaluateJavascript("\n                mraidbridge.setScreenSize(" + screenSize + ");\n                mraidbridge.setMaxSize(" + maxSize + ");\n                mraidbridge.setCurrentPosition(" + boundsOf(position) + ");\n                mraidbridge.setDefaultPosition(" + boundsOf((Rect) layout.defaultPosition) + ")\n            ");
        evaluateJavascript("mraidbridge.notifySizeChangeEvent(" + sizeOf(position) + ")");
    }

    public final void notifyError(MraidCommand error, String message) {
        // Both strings are quoted with JSONObject.quote, so quotes or backslashes in the message
        // cannot break the script, and a message say "hi" becomes "say \"hi\"".
        evaluateJavascript("mraidbridge.notifyErrorEvent(" + JSONObject.quote(error.action) + ", " + JSONObject.quote(message) + ")");
    }

    @Override
    public final void destroy() {
        controller.destroy();
    }
}
