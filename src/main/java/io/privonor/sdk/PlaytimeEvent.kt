package io.privonor.sdk

/**
 * Represents a single Playtime event.
 *
 * @property name Name of the event.
 * @property occurredAt Time at which the event occurred.
 */
data class PlaytimeEvent(val name: String, val occurredAt: Long)
