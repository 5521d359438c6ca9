/*
 * Holds the reply to a registration start: an already-registered flag, a RequestOptions object and
 * three identifier strings, all required and non-null.
 */
package io.privonor.passkey.api

import io.privonor.joshi.Json
import io.privonor.joshi.JsonClass

@JsonClass
data class RegistrationStartResponse(
  @Json(name = "IsAlreadyRegistered")
  val isAlreadyRegistered: Boolean,
  @Json(name = "Options")
  val options: RequestOptions,
  @Json(name = "RewardsConnectUUID")
  val rewardsConnectId: String,
  @Json(name = "SdkAppName")
  val sdkAppName: String,
  @Json(name = "SessionUUID")
  val sessionId: String,
)
