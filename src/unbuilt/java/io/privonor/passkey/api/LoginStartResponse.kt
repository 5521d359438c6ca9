/*
 * Start-of-login reply with the request options to use and the session id, both required.
 */
package io.privonor.passkey.api

import io.privonor.joshi.Json
import io.privonor.joshi.JsonClass

@JsonClass
internal data class LoginStartResponse(
    @Json(name = "Options") val options: RequestOptions,
    @Json(name = "SessionUUID") val sessionId: String
)
