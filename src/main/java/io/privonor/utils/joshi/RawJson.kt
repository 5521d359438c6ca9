package io.privonor.utils.joshi

/**
 * A wrapper for a raw JSON string.
 */
@JvmInline
internal value class RawJson(val value: String)
