package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers

/**
 * Emits a single Unit event into the handler's shared flow.
 */
internal class SharedFlowEmitLambda(private val handler: EventHandler) {
    /**
     * Suspends while the shared flow's buffer is full and a subscriber is still collecting.
     */
    suspend operator fun invoke() {
        handler.eventFlow.emit(Unit)
    }
}
