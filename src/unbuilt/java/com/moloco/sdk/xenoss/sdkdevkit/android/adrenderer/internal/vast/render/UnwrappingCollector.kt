package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render

import kotlinx.coroutines.flow.FlowCollector

/**
 * A FlowCollector that unwraps a DestroyablePair and forwards only its RenderState (or null) to a downstream collector
 */
class UnwrappingCollector(val downstream: FlowCollector<RenderState?>) : FlowCollector<DestroyablePair?> {
    override suspend fun emit(value: DestroyablePair?) {
        // A null pair is passed on as null, so downstream still sees each emission.
        downstream.emit(value?.state)
    }
}
