/*
 * Wraps permissions as a one-entry list holding the nested list from PlaytimePermissions.toList,
 * so [[true, false]] round-trips to accepted TOS and denied usage permission.
 */
package io.privonor.flutter.sdk

/**
 * Wraps the [PlaytimePermissions] of the SDK.
 */
data class PlaytimePermissionsResponse(
    val permissions: PlaytimePermissions

) {
    companion object {

        fun fromList(pigeonVar_list: List<Any?>): PlaytimePermissionsResponse {

            // A null first entry fails this cast, since the permissions field is required.
            val permissions = PlaytimePermissions.fromList(pigeonVar_list[0] as List<Any?>)

            return PlaytimePermissionsResponse(permissions)
        }
    }

    fun toList(): List<Any> {

        return listOf(
            permissions.toList()
        )
    }
}
