/*
 * Holds one promotion's optional fields and converts them to and from a positional list; toList
 * and fromList must keep the same six-slot order.
 */
package io.privonor.flutter.sdk

data class PlaytimePromotion (
    val name: String? = null,
    val promotionDescription: String? = null,
    val boostFactor: Double? = null,
    val startTime: String? = null,
    val endTime: String? = null,
    val targetingType: String? = null

) {
  fun toList(): List<Any?> {
    return listOf(
      name,
      promotionDescription,
      boostFactor,
      startTime,
      endTime,
      targetingType,
    )
  }
  companion object {
    @Suppress("UNCHECKED_CAST")
    fun fromList(list: List<Any?>): PlaytimePromotion {
      // Each slot is cast by index with no length check, so a list shorter than six entries or a
      // wrongly typed value throws at its cast.
      val name = list[0] as String?
      val promotionDescription = list[1] as String?
      val boostFactor = list[2] as Double?
      val startTime = list[3] as String?
      val endTime = list[4] as String?
      val targetingType = list[5] as String?
      return PlaytimePromotion(name, promotionDescription, boostFactor, startTime, endTime, targetingType)
    }
  }
}
