/*
 * Turns a renderer JSON message whose "event" is "clickthrough" into its "url" string, emitted on
 * events; any other event name is logged and ignored. A missing "event", "contentType" or "url"
 * field makes getString throw before anything is launched.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers

import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.services.ClickthroughServiceImpl
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.RendererEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

internal class ClickthroughEventHandler(
    private val services: ClickthroughServiceImpl,
    private val scope: CoroutineScope
) : RendererEvent {

    /**
     * Default MutableSharedFlow has no replay or buffer, so a URL emitted while nothing collects
     * is lost.
     */
    private val mutableEvents = MutableSharedFlow<Any>()
    override val events: SharedFlow<Any> = mutableEvents

    override val type = "ClickthroughEventHandler"

    companion object {

        private const val AD_CLICK_EVENT = "clickthrough"
    }

    override fun getKeys(): Set<String> {
        return setOf(AD_CLICK_EVENT)
    }

    override fun parse(json: JSONObject) {
        val event = json.getString("event")
        if (event !in getKeys()) {
            MolocoLogger.debug(type, "Event not supported: $event")
            return
        }

        val contentType = json.getString("contentType")
        MolocoLogger.debug(
            type,
            "Ad clicked on $contentType"
        )

        val url = json.getString("url")

        // Launched because emit suspends until collectors receive the value; parse itself returns
        // at once.
        scope.launch {
            mutableEvents.emit(url)
        }
    }
}
