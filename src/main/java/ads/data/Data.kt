/*
 * Serializable record of a required string value plus a nullable type defaulting to 0.
 */
package ads.data

import kotlinx.serialization.Serializable

@Serializable
data class Data(
    val type: Int? = 0,
    val value: String
)
