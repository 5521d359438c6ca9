/*
 * Carries optional gender and birthday, converting to and from a two-element list.
 */
package io.privonor.flutter.sdk

data class PlaytimeUserProfile(
    val gender: String? = null,
    val birthday: String? = null
) {
    fun toList() = listOf(gender, birthday)

    companion object {
        // Index 0 is gender, 1 is birthday; non-String values throw.
        fun fromList(list: List<Any?>) = PlaytimeUserProfile(
            gender = list[0] as String?, birthday = list[1] as String?
        )
    }
}
