/*
 * Serializable app record with its id, name, package, version, publisher and optional extension,
 * where privacypolicy defaults to 1.
 */
package ads.data

import kotlinx.serialization.Serializable

@Serializable
data class AppObject(
    val id: String,
    val name: String,
    val packageName: String,
    val ver: String,
    val privacypolicy: Int = 1,
    val publisher: Publisher,
    val ext: AppExt?
) {
    /**
     * Lets callers omit privacypolicy and forwards the value 1 to the primary constructor.
     */
    constructor(
        id: String,
        name: String,
        packageName: String,
        ver: String,
        publisher: Publisher,
        ext: AppExt?
    ) : this(id, name, packageName, ver, 1, publisher, ext)
}
