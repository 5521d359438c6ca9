/*
 * Serializable publisher with a required id and an optional name that is null by default.
 */
package ads.data

import kotlinx.serialization.Serializable

@Serializable
data class Publisher(val id: String, val name: String? = null) {
    constructor(id: String) : this(id, null)
}
