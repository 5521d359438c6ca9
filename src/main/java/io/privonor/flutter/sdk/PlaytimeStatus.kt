/*
 * Encodes the initialization flag at index 0 and the details at index 1, where the details are
 * carried as their own nested list.
 */
package io.privonor.flutter.sdk

/**
 * Represents the overall status of the PlaytimeStudio service.
 */
data class PlaytimeStatus (
  val isInitialized: Boolean,
  val details: PlaytimeStatusDetails
) {
  companion object {
    @Suppress("UNCHECKED_CAST")
    fun fromList(list: List<Any?>): PlaytimeStatus {
      // Both slots use non-null casts, so a null at either index throws.
      val isInitialized = list[0] as Boolean
      val details = PlaytimeStatusDetails.fromList(list[1] as List<Any?>)
      return PlaytimeStatus(isInitialized, details)
    }
  }
  fun toList(): List<Any?> {
    return listOf(
      isInitialized,
      details.toList(),
    )
  }
}
