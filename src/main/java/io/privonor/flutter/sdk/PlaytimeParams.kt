/*
 * Maps six nullable string fields to and from a list in fixed order, index 0 through 5, and is
 * carried as slot 4 of PlaytimeOptions.
 */
package io.privonor.flutter.sdk

/**
 * [PlaytimeParams] is part of [PlaytimeOptions].
 */
data class PlaytimeParams(
    val uaNetwork: String? = null,
    val uaChannel: String? = null,
    val uaSubPublisherCleartext: String? = null,
    val uaSubPublisherEncrypted: String? = null,
    val placement: String? = null,
    val promotionTag: String? = null

) {
    companion object {

        fun fromList(pigeonVar_list: List<Any?>): PlaytimeParams {

            // Any slot may be null, but a non-string value throws ClassCastException and a list
            // shorter than six throws IndexOutOfBoundsException.
            val uaNetwork = pigeonVar_list[0] as String?
            val uaChannel = pigeonVar_list[1] as String?
            val uaSubPublisherCleartext = pigeonVar_list[2] as String?
            val uaSubPublisherEncrypted = pigeonVar_list[3] as String?
            val placement = pigeonVar_list[4] as String?
            val promotionTag = pigeonVar_list[5] as String?

            return PlaytimeParams(
                uaNetwork,
                uaChannel,
                uaSubPublisherCleartext,
                uaSubPublisherEncrypted,
                placement,
                promotionTag
            )
        }
    }

    fun toList(): List<Any?> {

        // The order must match fromList because reading goes purely by position, and swapping two
        // entries would silently swap fields such as placement and promotionTag.
        return listOf(
            uaNetwork,
            uaChannel,
            uaSubPublisherCleartext,
            uaSubPublisherEncrypted,
            placement,
            promotionTag
        )
    }
}
