/*
 * Converts each emitted ad part into its render state, marked with whether it equals the
 * playlist's final item, and passes that state downstream.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

import kotlinx.coroutines.flow.FlowCollector

internal class LastAdPartMapper(
    val downstream: FlowCollector<AdPartState?>,
    val source: AdPlaylistController
) : FlowCollector<AdType?> {
    override suspend fun emit(value: AdType?) {
        // Equality decides the flag, so any part equal to the final item counts as last.
        val isLastAdPart = source.items.last() == value
        val state = when (value) {
            is CompanionContent -> CompanionState(
                value.viewModel,
                isLastAdPart
            )

            is LinearContent -> LinearState(
                value.viewModel,
                isLastAdPart
            )

            is DecContent -> DecState(
                value.viewModel,
                isLastAdPart
            )

            is MraidContent -> Mraid(
                viewModel = value.viewModel,
                isLastAdPart = isLastAdPart
            )

            // Null passes through as a null state instead of being skipped.
            null -> null
        }
        downstream.emit(state)
    }
}
