/*
 * Converts a reward action's multiplier state to and from a six-element positional list. fromList
 * reads indices 0 to 5 in the same order that toList writes them, so the two orders must change
 * together.
 */
package io.privonor.flutter.sdk

/**
 * Represents the user's current detailed state for a given reward action.
 */

data class PlaytimeRewardActionMultiplier (
  val eventName: String? = null,
  val eventDescription: String? = null,
  val multiplierFactorPercentage: Long? = null,
  val multiplierLevels: Long? = null,
  val status: String? = null,
  val usedLevels: Long? = null
) {
  companion object {
    @Suppress("UNCHECKED_CAST")
    fun fromList(list: List<Any?>): PlaytimeRewardActionMultiplier {
      // Every field may be null. Numeric slots accept either Int or Long, and an Int is widened,
      // so a 5 decoded as Int becomes 5L.
      val eventName = list[0] as String?
      val eventDescription = list[1] as String?
      val multiplierFactorPercentage = (list[2] as? Int)?.toLong() ?: list[2] as Long?
      val multiplierLevels = (list[3] as? Int)?.toLong() ?: list[3] as Long?
      val status = list[4] as String?
      val usedLevels = (list[5] as? Int)?.toLong() ?: list[5] as Long?
      return PlaytimeRewardActionMultiplier(eventName, eventDescription, multiplierFactorPercentage, multiplierLevels, status, usedLevels)
    }
  }
  fun toList(): List<Any?> {
    return listOf(
      eventName,
      eventDescription,
      multiplierFactorPercentage,
      multiplierLevels,
      status,
      usedLevels,
    )
  }
}
