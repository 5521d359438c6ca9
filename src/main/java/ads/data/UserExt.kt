/*
 * Serializable user extension holding only a nullable abGroup value.
 */
package ads.data

import kotlinx.serialization.Serializable

@Serializable
data class UserExt(val abGroup: String?)
