/*
 * Holds a three-part version that is ordered by major, then minor, then patch, and printed dotted,
 * so 1.10.0 sorts after 1.9.3.
 */
package app.version

data class Version(
    val major: Int,
    val minor: Int,
    val patch: Int
) : Comparable<Version> {
    override operator fun compareTo(other: Version): Int {
        return when {
            major != other.major -> major.compareTo(other.major)
            minor != other.minor -> minor.compareTo(other.minor)
            else -> patch.compareTo(other.patch)
        }
    }

    override fun toString(): String = "$major.$minor.$patch"
}
