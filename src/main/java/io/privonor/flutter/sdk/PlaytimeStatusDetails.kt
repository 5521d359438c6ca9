package io.privonor.flutter.sdk

/**
 * Details of the status; tells whether the device has been flagged as fraudulent.
 */
data class PlaytimeStatusDetails (
  val isFraud: Boolean
) {
  companion object {
    fun fromList(list: List<Any?>): PlaytimeStatusDetails {
      // A missing or null flag throws, because the value is not optional.
      val isFraud = list[0] as Boolean
      return PlaytimeStatusDetails(isFraud)
    }
  }
  /**
   * The single flag is wrapped in a list to match the list format the codec expects.
   */
  fun toList(): List<Any> {
    return listOf(
      isFraud,
    )
  }
}
