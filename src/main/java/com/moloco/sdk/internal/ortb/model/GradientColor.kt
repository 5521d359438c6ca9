package com.moloco.sdk.internal.ortb.model

import kotlinx.serialization.Serializable

/**
 * A class defining a gradient color.
 */
@Serializable
internal data class GradientColor(
    val color: String,
)
