/*
 * One-uuid passkey record, converted to and from JSON by PasskeyDataJsonAdapter.
 */
package io.privonor.passkey

import io.privonor.joshi.JsonClass

@JsonClass
data class PasskeyData(val uuid: String)
