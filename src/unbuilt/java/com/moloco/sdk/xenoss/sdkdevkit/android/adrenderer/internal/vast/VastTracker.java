/*
 * Sends tracking for a VAST event by launching a TrackUrlsTask in a coroutine scope that the
 * tracker owns. The call returns at once, and the task does its work asynchronously.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastEvent;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.DpPosition;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.Service2;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransport2;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.ContextScope;

public final class VastTracker {
    public final PersistentTransport2 transport;
    /**
     * This scope is created once per tracker, and every task launched by track runs in it.
     */
    public final ContextScope scope;

    public VastTracker(PersistentTransport2 transport) {
        this.transport = transport;
        this.scope = CoroutineScopeKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Dispatchers.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
    }

    public final void track(List urls, VastEvent event, Integer code, String text, List extras, Service2 service, DpPosition position) {
        // An empty URL list returns before any task is created, so nothing is launched.
        if (urls.isEmpty()) return;
        // The task receives the tracker itself, the transport is reachable through it, along with
        // every argument; the trailing null is passed as the task's last parameter.
        TrackUrlsTask task = new TrackUrlsTask(urls, service, position, this, extras, event, code, text, null);
        BuildersKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.scope, null, null, task, 3);
    }

    /**
     * Delegates to track with an empty extras list and null for the service and the position.
     */
    public final void trackWithDefaults(List urls, VastEvent event, Integer code, String text) {
        track(urls, event, code, text, EmptyList.INSTANCE, null, null);
    }
}
