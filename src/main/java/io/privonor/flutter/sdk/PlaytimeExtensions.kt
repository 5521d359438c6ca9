/*
 * Carries five optional sub-identifier strings and converts them to and from a positional list,
 * with slots 0 to 4 holding subId1 to subId5 in order.
 */
package io.privonor.flutter.sdk

data class PlaytimeExtensions (
    val subId1: String? = null,
    val subId2: String? = null,
    val subId3: String? = null,
    val subId4: String? = null,
    val subId5: String? = null
)
 {
  fun toList(): List<Any?> {
    return listOf<Any?>(
      subId1,
      subId2,
      subId3,
      subId4,
      subId5,
    )
  }


  companion object {
    fun fromList(list: List<Any?>): PlaytimeExtensions {
      // A list shorter than five elements throws, as does any non-null element that is not a
      // string.
      val subId1 = list[0] as String?
      val subId2 = list[1] as String?
      val subId3 = list[2] as String?
      val subId4 = list[3] as String?
      val subId5 = list[4] as String?
      return PlaytimeExtensions(
          subId1,subId2,subId3,subId4,subId5,
        )
    }
  }
}
