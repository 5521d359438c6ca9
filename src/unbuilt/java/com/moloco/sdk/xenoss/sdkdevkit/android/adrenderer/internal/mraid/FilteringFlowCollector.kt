/*
 * Narrows a stream of AppExt values to NetworkInfoSignal. Matching values are forwarded to
 * downstream and other values are silently dropped.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

import kotlinx.coroutines.flow.FlowCollector

internal class FilteringFlowCollector(val downstream: FlowCollector<NetworkInfoSignal>) : FlowCollector<AppExt> {
    override suspend fun emit(value: AppExt) {
        if (value is NetworkInfoSignal) downstream.emit(value)
    }
}
