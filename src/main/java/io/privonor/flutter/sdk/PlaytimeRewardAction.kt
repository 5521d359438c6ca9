/*
 * Holds one reward action and converts it to and from a fifteen-slot positional list. toList
 * writes the slots in the order fromList reads them, so adding or moving a field means changing
 * both methods together.
 */
package io.privonor.flutter.sdk

data class PlaytimeRewardAction (
  val name: String? = null,
  val taskDescription: String? = null,
  val taskType: String,
  val playDuration: Long? = null,
  val level: Long? = null,
  val amount: Long? = null,
  val rewardedAt: String? = null,
  val rewardsCount: Long? = null,
  val completedRewards: Long? = null,
  val timedCoinsDuration: Long? = null,
  val timedCoins: Long? = null,
  val originalCoins: Long? = null,
  val isTimed: Boolean? = null,
  val isRewardedForPromotion: Boolean? = null,
  val boosterExpiresAt: String? = null

) {
  /**
   * taskType is the only non-null property, so every list built here has a string at index 2.
   */
  fun toList(): List<Any?> {
    return listOf(
      name,
      taskDescription,
      taskType,
      playDuration,
      level,
      amount,
      rewardedAt,
      rewardsCount,
      completedRewards,
      timedCoinsDuration,
      timedCoins,
      originalCoins,
      isTimed,
      isRewardedForPromotion,
      boosterExpiresAt,
    )
  }
  companion object {
    @Suppress("UNCHECKED_CAST")
    fun fromList(list: List<Any?>): PlaytimeRewardAction {
      // Slots are read by position without checking the list size; a short list throws
      // IndexOutOfBoundsException and a mistyped value throws ClassCastException.
      val name = list[0] as String?
      val taskDescription = list[1] as String?
      val taskType = list[2] as String
      // Each whole-number slot accepts either Int or Long: an Int 30 is widened to 30L, while a
      // Long or null goes through the nullable cast unchanged.
      val playDuration = if (list[3] is Int) (list[3] as Int).toLong() else list[3] as Long?
      val level = if (list[4] is Int) (list[4] as Int).toLong() else list[4] as Long?
      val amount = if (list[5] is Int) (list[5] as Int).toLong() else list[5] as Long?
      val rewardedAt = list[6] as String?
      val rewardsCount = if (list[7] is Int) (list[7] as Int).toLong() else list[7] as Long?
      val completedRewards = if (list[8] is Int) (list[8] as Int).toLong() else list[8] as Long?
      val timedCoinsDuration = if (list[9] is Int) (list[9] as Int).toLong() else list[9] as Long?
      val timedCoins = if (list[10] is Int) (list[10] as Int).toLong() else list[10] as Long?
      val originalCoins = if (list[11] is Int) (list[11] as Int).toLong() else list[11] as Long?
      val isTimed = list[12] as Boolean?
      val isRewardedForPromotion = list[13] as Boolean?
      val boosterExpiresAt = list[14] as String?
      return PlaytimeRewardAction(name, taskDescription, taskType, playDuration, level, amount, rewardedAt, rewardsCount, completedRewards, timedCoinsDuration, timedCoins, originalCoins, isTimed, isRewardedForPromotion, boosterExpiresAt)
    }
  }
}
