/*
 * Serializable wrapper holding a single required text string.
 */
package ads.data

import kotlinx.serialization.Serializable

@Serializable
data class Title(val text: String)
