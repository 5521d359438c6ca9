/*
 * Turns a renderer JSON message whose "event" is "close" into a Unit signal on events, logging and
 * skipping any other event name; a missing "event" field makes getString throw.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers

import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.RendererEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

internal class CloseEventHandler(
    private val scope: CoroutineScope
) : RendererEvent {

    private val mutableEvents = MutableSharedFlow<Any>()
    /**
     * asSharedFlow gives a read-only view, so collectors cannot emit close signals themselves.
     */
    override val events: SharedFlow<Any> = mutableEvents.asSharedFlow()

    override val type = "CloseHandler"

    companion object {

        private const val AD_CLOSE_EVENT = "close"
    }

    override fun getKeys(): Set<String> {
        return setOf(AD_CLOSE_EVENT)
    }

    override fun parse(json: JSONObject) {
        val event = json.getString("event")
        if (event !in getKeys()) {
            MolocoLogger.debug(type, "Event not supported: $event")
            return
        }
        // With no replay or buffer, a signal emitted while nothing collects is dropped; emit runs
        // in the scope so parse never suspends.
        scope.launch {
            mutableEvents.emit(Unit)
        }
    }
}
