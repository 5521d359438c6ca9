/*
 * Holds the optional identifiers that start a registration. Only rewardsConnectId has a default
 * (null), so JSON may omit it.
 */
package io.privonor.passkey.api

import io.privonor.joshi.Json
import io.privonor.joshi.JsonClass

@JsonClass
data class RegistrationStartRequest(
  @Json(name = "UserUUID")
  val userId: String?,
  @Json(name = "ExternalUserID")
  val externalUserId: String?,
  @Json(name = "RewardsConnectUUID")
  val rewardsConnectId: String? = null
)
