package ads.data

import kotlinx.serialization.Serializable

/**
 * Serialized with kotlinx.serialization, so defaulted fields (linearity, playbackend, delivery)
 * may be absent from input and take their defaults, but non-null fields without defaults must be
 * present. pos and companiontype are nullable yet have no default, so they still need an explicit
 * value or null when constructing.
 */
@Serializable
data class Video2(
    /**
     * Content MIME types supported
     */
    val mimes: List<String>,
    /**
     * Protocols supported
     */
    val protocols: List<Int>,
    /**
     * Width.
     */
    val w: Int,
    /**
     * Height.
     */
    val h: Int,
    /**
     * Placement type for the impression
     */
    val placement: Int,
    /**
     * Linearity of the video.
     * Default 1
     */
    val linearity: Int = 1,
    /**
     * Indicates if the player will allow the video to be skipped.
     */
    val skip: Int,
    /**
     * Supported video playback methods
     */
    val playbackmethod: List<Int>,
    /**
     * Condition under which the video ends.
     * Default 1
     */
    val playbackend: Int = 1,
    /**
     * Video delivery methods
     * Default 2
     */
    val delivery: List<Int> = listOf(2),
    /**
     * Ad position on screen
     */
    val pos: Int?,
    /**
     * List of supported APIs for video.
     */
    val api: List<Int>,
    val companiontype: List<Int>?,
) {
    // The text form names the type "Video".
    override fun toString(): String =
        "Video(mimes=$mimes, protocols=$protocols, w=$w, h=$h, placement=$placement, linearity=$linearity, " +
            "skip=$skip, playbackmethod=$playbackmethod, playbackend=$playbackend, delivery=$delivery, " +
            "pos=$pos, api=$api, companiontype=$companiontype)"
}
