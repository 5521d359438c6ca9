/*
 * Final login reply: an optional message and an optional user id from the UserUUID key.
 */
package io.privonor.passkey.api

import io.privonor.joshi.Json
import io.privonor.joshi.JsonClass

@JsonClass
internal data class LoginFinishResponse(
    val message: String?,
    @Json(name = "UserUUID") val publisherUserId: String?
)
