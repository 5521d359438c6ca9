/*
 * Starts loading a static ad on a coroutine scope and reports load status as a StateFlow that
 * starts false. showAfter returns at once; the launched StaticAdLoadTask receives this loader, the
 * timeout and the callback, and runs on the scope passed in at construction.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdLoadListener;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Showable;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticAdParams;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.internal.ContextScope;

public final class StaticAdLoader implements Showable {
    public final String adUnitId;
    public final CoroutineScope scope;
    public final StaticAdParams staticEngine;
    /**
     * Writable side of the load status; isLoaded is the same object typed read-only, so callers
     * observe it without being able to set it.
     */
    public final MutableStateFlow loadedState;
    public final StateFlow isLoaded;

    public StaticAdLoader(String adUnitId, ContextScope scope, StaticAdParams staticEngine) {
        this.adUnitId = adUnitId;
        this.scope = scope;
        this.staticEngine = staticEngine;
        loadedState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        isLoaded = loadedState;
    }

    @Override
    public final void showAfter(long timeout, AdLoadListener callback) {
        // A new task is made on every call, so calling showAfter twice launches two separate loads
        // in the same scope.
        StaticAdLoadTask task = new StaticAdLoadTask(this, timeout, callback, null);
        // Launches the load with the default context and start mode
        BuildersKt.launch$default(scope, null, null, task, 3);
    }

    @Override
    public final StateFlow isLoaded() {
        return isLoaded;
    }
}
