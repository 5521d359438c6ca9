/*
 * Holds optional rating display values that kotlinx.serialization can encode and decode.
 */
package com.moloco.sdk.internal.ortb.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding accepts input that leaves out any key.
 */
@Serializable
internal data class DECRatingSerializable(
    val ratingValue: Float? = null,
    val foregroundColor: String? = null,
    val backgroundColor: String? = null,
    val size: Int? = null,
    val fontSize: Int? = null,
)
