/*
 * Serializable user record with an id, a nullable consent and an ext that defaults to null when
 * absent.
 */
package ads.data

import kotlinx.serialization.Serializable

@Serializable
data class User(
    val userId: String,
    val consent: String?,
    val ext: UserExt? = null,
)
