/*
 * Collecting this flow collects the upstream flow through a new LastValueCollector, which gets the
 * downstream collector, the settings and the lastValue holder shared by every collection.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LastValueFlow(val upstream: Flow<*>, val enabled: Boolean, val transform: VastAdLoader, val tag: String, val lastValue: ObjectRef<Any?>) : Flow<Unit> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Unit>) {
        // The cast only satisfies the type checker, because upstream items arrive untyped.
        upstream.collect(LastValueCollector(collector, enabled, transform, tag, lastValue) as FlowCollector<Any>)
    }
}
