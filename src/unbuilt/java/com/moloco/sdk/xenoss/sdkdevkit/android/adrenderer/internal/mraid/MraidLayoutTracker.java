/*
 * Watches an MRAID WebView's layout through a listener registered in the constructor, and exposes
 * readiness and a tracker holder as read-only state flows. Readiness starts as false, and the
 * tracker state starts as a holder around a new Context-based VisibilityTracker. destroy cancels
 * any running job and unregisters the listener, which otherwise stays attached to the view.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import app.dispatch.LayoutChangeHandler;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Destroyable;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;

/**
 * Tracks layout changes of an MRAID web view.
 *
 * @property webView     Mraid [WebView] subject to observation
 * @property scope       Coroutine scope to associate tracking with
 */
public final class MraidLayoutTracker implements Destroyable {

    public final View view;

    public final ContextScope scope;

    public final LayoutChangeHandler layoutListener;

    public Job job;

    public final MutableStateFlow mutableReady;

    public final StateFlow readyFlow;

    public final VisibilityTracker visibilityTracker;

    public final MutableStateFlow trackerState;

    public final StateFlow trackerStateFlow;

    public MraidLayoutTracker(WebView webView, Context context, ContextScope scope) {
        super();
        this.view = webView;
        this.scope = CoroutineScopeKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(scope, MainDispatcherLoader.dispatcher);
        LayoutChangeHandler layoutChangeHandler = new LayoutChangeHandler(this, 3);
        this.layoutListener = layoutChangeHandler;
        // The same handler object is kept in layoutListener because removal in destroy needs that
        // exact instance.
        webView.addOnLayoutChangeListener(layoutChangeHandler);
        Boolean initialValue = false;
        MutableStateFlow readyState = StateFlowKt.MutableStateFlow(initialValue);
        this.mutableReady = readyState;
        this.readyFlow = readyState;
        // This is the Context-based VisibilityTracker, whose fields hold the application context
        // and the scratch Rect objects used for dp conversion.
        VisibilityTracker tracker = new VisibilityTracker(context);
        this.visibilityTracker = tracker;
        TrackerHolder initialValue2 = new TrackerHolder(tracker);
        MutableStateFlow trackerStateValue = StateFlowKt.MutableStateFlow(initialValue2);
        this.trackerState = trackerStateValue;
        this.trackerStateFlow = trackerStateValue;
    }

    @Override
    public final void destroy() {
        // job may still be null if no tracking was started, and reading it once into a local keeps
        // the null check and the cancel on the same value.
        Job currentJob = job;
        if (currentJob != null) {
            currentJob.cancel(null);
        }
        view.removeOnLayoutChangeListener(layoutListener);
    }

}
