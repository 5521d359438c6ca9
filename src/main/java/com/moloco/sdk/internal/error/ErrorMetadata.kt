package com.moloco.sdk.internal.error

/**
 * Metadata for the error to track
 */
data class ErrorMetadata(
    val mtid: String?,
)
