package com.moloco.sdk.acm

/**
 * Represent single custom event tag associated with sdk
 *
 * @param key key of the custom event tag.
 * @param value value associated with the custom event tag.
 */
internal data class EventTag(
    val key: String,
    val value: String
)
