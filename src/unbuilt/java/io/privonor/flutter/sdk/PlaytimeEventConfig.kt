/*
 * Groups reward action lists, coin totals, an optional cashback config and multiplier actions, and
 * converts them to and from a seven-slot positional list. The cashback config is nested as its own
 * list in both directions, while the action lists pass through unconverted.
 */
package io.privonor.flutter.sdk

data class PlaytimeEventConfig (
    val sequentialActions: List<PlaytimeRewardAction>,
    val bonusActions: List<PlaytimeRewardAction>,
    val timeBasedActions: List<PlaytimeRewardAction>,
    val totalCoinsCollected: Long? = null,
    val totalCoinsPossible: Long? = null,
    val cashbackReward: PlaytimeCashbackConfig? = null,
    val multipliersActions: List<PlaytimeRewardActionMultiplier>
)
 {
  fun toList(): List<Any?> {
    return listOf<Any?>(
      sequentialActions,
      bonusActions,
      timeBasedActions,
      totalCoinsCollected,
      totalCoinsPossible,
      cashbackReward?.toList(),
      multipliersActions,
    )
  }


  companion object {
    /**
     * Expects the seven-slot order that toList produces; fewer elements throw.
     */
    fun fromList(list: List<Any?>): PlaytimeEventConfig {
      // These list casts are unchecked, so wrong element types only fail later, when elements are
      // read.
      val sequentialActions = list[0] as List<PlaytimeRewardAction>
      val bonusActions = list[1] as List<PlaytimeRewardAction>
      val timeBasedActions = list[2] as List<PlaytimeRewardAction>
      // Coin counts may come in as Int or Long
      val totalCoinsCollected = if (list[3] is Int) (list[3] as Int).toLong() else list[3] as Long?
      val totalCoinsPossible = if (list[4] is Int) (list[4] as Int).toLong() else list[4] as Long?
      val cashbackReward = (list[5] as List<Any?>?)?.let { PlaytimeCashbackConfig.fromList(it) }
      val multipliersActions = list[6] as List<PlaytimeRewardActionMultiplier>
      return PlaytimeEventConfig(
          sequentialActions,bonusActions,timeBasedActions,totalCoinsCollected,totalCoinsPossible,cashbackReward,multipliersActions,
        )
    }
  }
}
