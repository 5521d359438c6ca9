/*
 * Holds one campaign's details and converts them to and from a flat list, with each field at a
 * fixed position. toList writes the fields in declaration order, and the nested media, promotion
 * and event config objects become nested lists or null. fromList reads the same 21 positions back
 * by index. The two methods must keep the same order, or fields are read into the wrong slots.
 */
package io.privonor.flutter.sdk

/**
 * Only appName, appDescription and appID are required and non-null; every other field defaults to
 * null.
 */
data class PlaytimeCampaign(
  val campaignUUID: String? = null,
  val appName: String,
  val appDescription: String,
  val appID: String,
  val appBundleID: String? = null,
  val appStoreID: String? = null,
  val installedAt: String? = null,
  val uninstalledAt: String? = null,
  val rewardingExpiresAfter: Long? = null,
  val rewardingExpiresAt: String? = null,
  val campaignExpiresAt: String? = null,
  val appCategory: String? = null,
  val campaignType: String? = null,
  val featuredPosition: Long? = null,
  val score: Double? = null,
  val iconImage: String? = null,
  val image: PlaytimeMedia? = null,
  val video: PlaytimeMedia? = null,
  val promotion: PlaytimePromotion? = null,
  val eventConfig: PlaytimeEventConfig? = null,
  val isCompleted: Boolean? = null
) {
  /**
   * Index 0 is campaignUUID and index 20 is isCompleted, matching the reads in fromList.
   */
  fun toList(): List<Any?> {
    return listOf(
      campaignUUID,
      appName,
      appDescription,
      appID,
      appBundleID,
      appStoreID,
      installedAt,
      uninstalledAt,
      rewardingExpiresAfter,
      rewardingExpiresAt,
      campaignExpiresAt,
      appCategory,
      campaignType,
      featuredPosition,
      score,
      iconImage,
      image?.toList(),
      video?.toList(),
      promotion?.toList(),
      eventConfig?.toList(),
      isCompleted
    )
  }

  companion object {
    /**
     * Needs at least 21 entries. A null or non-String value at index 1, 2 or 3, or a wrong type at
     * any typed index, makes a cast throw. A shorter list throws IndexOutOfBoundsException.
     */
    fun fromList(__pigeon_list: List<Any>): PlaytimeCampaign {
      val campaignUUID = __pigeon_list[0] as String?
      val appName = __pigeon_list[1] as String
      val appDescription = __pigeon_list[2] as String
      val appID = __pigeon_list[3] as String
      val appBundleID = __pigeon_list[4] as String?
      val appStoreID = __pigeon_list[5] as String?
      val installedAt = __pigeon_list[6] as String?
      val uninstalledAt = __pigeon_list[7] as String?
      // Small integers arrive as Int and are widened to Long
      val rewardingExpiresAfter = __pigeon_list[8].let { num -> if (num is Int) num.toLong() else num as Long? }
      val rewardingExpiresAt = __pigeon_list[9] as String?
      val campaignExpiresAt = __pigeon_list[10] as String?
      val appCategory = __pigeon_list[11] as String?
      val campaignType = __pigeon_list[12] as String?
      val featuredPosition = __pigeon_list[13].let { num -> if (num is Int) num.toLong() else num as Long? }
      val score = __pigeon_list[14] as Double?
      val iconImage = __pigeon_list[15] as String?
      val image = (__pigeon_list[16] as List<Any>?)?.let { PlaytimeMedia.fromList(it) }
      val video = (__pigeon_list[17] as List<Any>?)?.let { PlaytimeMedia.fromList(it) }
      val promotion = (__pigeon_list[18] as List<Any>?)?.let { PlaytimePromotion.fromList(it) }
      val eventConfig = (__pigeon_list[19] as List<Any>?)?.let { PlaytimeEventConfig.fromList(it) }
      // The last slot, index 20; any entries after it are ignored.
      val isCompleted = __pigeon_list[20] as Boolean?
      return PlaytimeCampaign(campaignUUID, appName, appDescription, appID, appBundleID, appStoreID, installedAt, uninstalledAt, rewardingExpiresAfter, rewardingExpiresAt, campaignExpiresAt, appCategory, campaignType, featuredPosition, score, iconImage, image, video, promotion, eventConfig, isCompleted)
    }
  }
}
