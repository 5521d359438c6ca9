/*
 * Serializable payload with a required request string and a version defaulting to "1.2".
 */
package ads.data

import kotlinx.serialization.Serializable

@Serializable
data class Native(val request: String, val ver: String = "1.2")
