/*
 * Final registration reply carrying one required message string.
 */
package io.privonor.passkey.api

import io.privonor.joshi.JsonClass

@JsonClass
internal data class RegisterFinishResponse(
    val message: String
)
