/*
 * Snapshot of a connection type code, a nullable connected flag and a VPN flag, with a text label
 * derived from the code.
 */
package ads.network

data class ConnectionInfo(val type: Int, val connected: Boolean?, val isVpnInUse: Boolean) {
    /**
     * TYPE_ETHERNET, TYPE_CELLULAR and TYPE_OTHER fall through to "unknown", as does any unlisted
     * code.
     */
    val typeName: String
        get() = when (type) {
            TYPE_WIFI -> "wifi"
            TYPE_2G -> "2g"
            TYPE_3G -> "3g"
            TYPE_4G -> "4g"
            TYPE_5G -> "5g"
            TYPE_NONE -> "none"
            else -> "unknown"
        }

    companion object {
        // Values of [type]
        const val TYPE_NONE = -1
        const val TYPE_OTHER = 0
        const val TYPE_ETHERNET = 1
        const val TYPE_WIFI = 2
        const val TYPE_CELLULAR = 3
        const val TYPE_2G = 4
        const val TYPE_3G = 5
        const val TYPE_4G = 6
        const val TYPE_5G = 7
    }
}
