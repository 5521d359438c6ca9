/*
 * Serializable extension data that carries an optional installer string for an AppObject.
 */
package ads.data

import kotlinx.serialization.Serializable

@Serializable
data class AppExt(val installer: String?)
