package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.Countdown
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.EmptyRenderData
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.RenderEffect
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps raw `UInt` countdown values to render effects and forwards them to [delegate]:
 * zero becomes [EmptyRenderData], any other value becomes a [Countdown].
 */
internal class UIntMappingCollector(
    val delegate: FlowCollector<RenderEffect>,
) : FlowCollector<UInt> {
    override suspend fun emit(value: UInt) {
        // toInt reinterprets the bits, so values above Int.MAX_VALUE turn negative: 4294967295u
        // becomes -1. That is nonzero, so it still yields a Countdown.
        val intValue = value.toInt()
        delegate.emit(
            if (intValue == 0) {
                // Zero never reaches Countdown; it emits EmptyRenderData instead of a 0-second
                // countdown.
                EmptyRenderData
            } else {
                Countdown(seconds = intValue)
            },
        )
    }
}
