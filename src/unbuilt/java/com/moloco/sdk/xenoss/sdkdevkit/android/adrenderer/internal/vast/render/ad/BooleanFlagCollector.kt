/*
 * Turns each emitted ad part into a Boolean last-part flag and forwards it downstream.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

import kotlinx.coroutines.flow.FlowCollector

internal class BooleanFlagCollector(
    val downstream: FlowCollector<Boolean>
) : FlowCollector<AdType?> {
    override suspend fun emit(value: AdType?) {
        // Only companion and linear parts carry the flag; other kinds and null report false.
        val isLastAdPart = when (value) {
            is CompanionContent -> value.viewModel.isLastAdPart
            is LinearContent -> value.viewModel.isLastAdPart
            is DecContent, is MraidContent, null -> false
        }
        downstream.emit(isLastAdPart)
    }
}
