/*
 * Builds the session signal for a bid token from the session tracker. It first makes sure a
 * session exists. It then asks the tracker's task runner to run persistSession on the worker
 * context. Finally it copies the session's id, its start time and its impression counts into a
 * SessionSignal, or returns null with a warning when there is no session.
 */
package com.moloco.sdk.internal.ilrd

import android.content.Context
import app.bridge.DeferredInvoker
import com.google.protobuf.Internal
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.services.bidtoken.providers.SessionSignal
import java.util.Collections
import kotlinx.coroutines.Job
import kotlinx.coroutines.internal.ContextScope

class IlrdService(
    val scope: ContextScope,
    context: Context,
    val sessionTracker: IlrdSessionTracker,
    adapter: Internal.ListAdapter<*, *>,
) {
    /**
     * The DeferredInvoker is only created the first time value is read.
     */
    val lazyDataProvider = lazy {
        DeferredInvoker(adapter, context, this)
    }

    /**
     * The synchronized LinkedHashSet keeps insertion order, ignores duplicates and guards single
     * add and remove calls.
     */
    val registeredItems: MutableSet<Any> =
        Collections.synchronizedSet(LinkedHashSet())

    var currentJob: Job? = null

    fun provideDataForBidToken(): SessionSignal? {
        // Make sure the session is current and schedule its update before reading it
        synchronized(sessionTracker) {
            sessionTracker.ensureSession()
            sessionTracker.taskRunner.run(sessionTracker.workerContext) {
                sessionTracker.persistSession()
            }
        }

        return sessionTracker.currentSession?.let { session ->
            val counts = session.impressionCounts

            // Arguments are positional, so the counts must stay in the order interstitial, mrec,
            // banner, rewarded, followed by the two timestamps.
            SessionSignal(
                session.sessionId,
                session.sessionStartTs,
                counts.interstitial,
                counts.mrec,
                counts.banner,
                counts.rewarded,
                counts.lastEventReceivedTs,
                counts.lastEventTs,
            )
        } ?: run {
            MolocoLogger.warn("IlrdService", "provideDataForBidToken() Session is null")
            null
        }
    }
}
