/*
 * Start-of-login request naming the user by any of three optional ids.
 */
package io.privonor.passkey.api

import io.privonor.joshi.Json
import io.privonor.joshi.JsonClass

@JsonClass
internal data class LoginStartRequest(
    @Json(name = "UserUUID") val userId: String?,
    @Json(name = "AdvertiserUserUUID") val advertiserUserId: String?,
    @Json(name = "ExternalUserID") val externalUserId: String?
)
