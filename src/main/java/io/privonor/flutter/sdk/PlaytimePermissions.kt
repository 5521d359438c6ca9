/*
 * Converts two permission flags to and from a two-entry list, with TOS at index 0 and usage
 * permission at index 1.
 */
package io.privonor.flutter.sdk

/**
 * [PlaytimePermissions] represents data class for current permissions currently respected by the SDK.
 */
data class PlaytimePermissions(
    val isTOSAccepted: Boolean,
    val isUsagePermissionAccepted: Boolean


) {
    companion object {

        fun fromList(pigeonVar_list: List<Any?>): PlaytimePermissions {

            // These casts are non-null, so a null or missing entry throws instead of defaulting to
            // false.
            val isTOSAccepted = pigeonVar_list[0] as Boolean
            val isUsagePermissionAccepted = pigeonVar_list[1] as Boolean

            return PlaytimePermissions(isTOSAccepted, isUsagePermissionAccepted)
        }
    }

    fun toList(): List<Any> {

        return listOf(
            isTOSAccepted,
            isUsagePermissionAccepted
        )
    }
}
