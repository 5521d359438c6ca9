/*
 * Holds one DecEvent so that a coroutine can later emit it into the eventFlow of the owning
 * controller.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec

internal class FlowEmitter(
    private val owner: VastRenderController,
    private val item: DecEvent
) {

    suspend fun emit() {
        owner.eventFlow.emit(item)
    }
}
