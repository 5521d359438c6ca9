package com.moloco.sdk.internal.ortb.model

import kotlinx.serialization.Serializable

/**
 * Immutable data class representing border configuration
 */
@Serializable
internal data class DECBorderSerializable(
    val borderWidth: Int? = null,
    val gradient: List<GradientColor>? = null,
)
