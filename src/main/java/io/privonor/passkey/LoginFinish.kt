/*
 * Login result: an optional message and optional publisher user UUID.
 */
package io.privonor.passkey

data class LoginFinish(
    val message: String?,
    val publisherUserUUId: String?,
)
