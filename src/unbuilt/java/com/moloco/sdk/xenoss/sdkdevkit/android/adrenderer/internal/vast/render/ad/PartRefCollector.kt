/*
 * Tracks the previous render effect in a shared reference so a countdown directly followed by
 * empty render data triggers an empty-status launch on the playlist controller.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.Countdown
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.EmptyRenderData
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.RenderEffect
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class PartRefCollector(
    val ref: Ref.ObjectRef<Any?>,
    val source: AdPlaylistController
) : FlowCollector<RenderEffect> {
    override suspend fun emit(value: RenderEffect) {
        // A countdown followed by empty render data reports the empty status
        if (ref.element is Countdown && value is EmptyRenderData) {
            source.launchItem(AdStatusTypes.Empty)
        }
        // Stored after the check so the next emission compares against this one.
        ref.element = value
    }
}
