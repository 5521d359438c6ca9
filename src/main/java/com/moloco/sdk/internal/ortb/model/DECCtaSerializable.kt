package com.moloco.sdk.internal.ortb.model

import kotlinx.serialization.Serializable

/**
 * Immutable data class representing CTA properties
 */
@Serializable
internal data class DECCtaSerializable(
    val verticalSpacing: Int? = null,
    val ctaText: String? = null,
    val buttonWidth: Int? = null,
    val fontSize: Int? = null,
    val border: DECBorderSerializable? = null,
    val foregroundColor: String? = null,
    val backgroundColor: String? = null,
)
