/*
 * Describes one tracked event: a name, an origin channel, two free-form maps, optional params and
 * a formatted timestamp.
 */
package io.privonor.core.net

import io.privonor.sdk.PlaytimeParams
import io.privonor.sdk.internal.PlaytimeHelper

/**
 * The timestamp default is computed from the clock on each construction, so an event records when
 * it was built; passing null leaves it unset.
 */
internal data class AnalyticsEvent(
    val name: String,
    val channel: EventOrigin = EventOrigin.USER,
    val extras: Map<String, Any?> = emptyMap(),
    val contexts: Map<String, Any?> = emptyMap(),
    val params: PlaytimeParams? = null,
    val timestamp: String? = PlaytimeHelper.formatTimestamp(System.currentTimeMillis())
) {
    /**
     * Prints under the label PlaytimeEvent, not the class name.
     */
    override fun toString(): String {
        return "PlaytimeEvent(name=$name, channel=$channel, extras=$extras, contexts=$contexts, " +
                "params=$params, timestamp=$timestamp)"
    }
}
