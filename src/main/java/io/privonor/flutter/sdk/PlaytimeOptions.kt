/*
 * Converts these options to and from a six-slot positional list. fromList reads slots 0 to 5 in
 * the same order that toList writes them. The three nested types travel as their own lists, each
 * handled by that type's fromList and toList.
 */
package io.privonor.flutter.sdk

/**
 * [PlaytimeOptions] holds the options for the sdk.
 * These options may contain information of user and the promotion details.
 */
data class PlaytimeOptions(
    val userId: String? = null,
    val sdkHash: String? = null,
    val tokens: List<String>? = null,
    val userProfile: PlaytimeUserProfile? = null,
    val params: PlaytimeParams? = null,
    val extensions: PlaytimeExtensions? = null

) {
    companion object {

        fun fromList(pigeonVar_list: List<Any?>): PlaytimeOptions {

            // Each cast allows null, so a null slot gives a null field, but a list with fewer than
            // six entries throws.
            val userId = pigeonVar_list[0] as String?
            val sdkHash = pigeonVar_list[1] as String?
            val tokens = pigeonVar_list[2] as List<String>?
            val userProfile = (pigeonVar_list[3] as List<Any?>?)?.let {
                PlaytimeUserProfile.fromList(it)
            }
            val params = (pigeonVar_list[4] as List<Any?>?)?.let {
                PlaytimeParams.fromList(it)
            }
            val extensions = (pigeonVar_list[5] as List<Any?>?)?.let {
                PlaytimeExtensions.fromList(it)
            }

            return PlaytimeOptions(userId, sdkHash, tokens, userProfile, params, extensions)
        }
    }

    fun toList(): List<Any?> {

        return listOf(
            userId,
            sdkHash,
            tokens,
            userProfile?.toList(),
            params?.toList(),
            extensions?.toList()
        )
    }
}
