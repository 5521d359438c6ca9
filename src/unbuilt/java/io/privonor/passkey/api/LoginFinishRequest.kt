/*
 * Carries the final login call's body: a session id, an optional advertiser user id and the
 * passkey response as raw JSON.
 */
package io.privonor.passkey.api

import io.privonor.joshi.Json
import io.privonor.joshi.JsonClass
import io.privonor.utils.joshi.RawJson

@JsonClass
internal data class LoginFinishRequest(
  @Json(name = "SessionUUID") val sessionId: String,
  @Json(name = "AdvertiserUserUUID") val advertiserUserId: String?,
  @Json(name = "WebauthnRequest") val loginResponseJson: RawJson,
)
