package io.privonor.sdk.studio

/**
 * This data class represents a PlaytimeCampaign.
 *
 * @property campaignUUID The UUID of this campaign
 * @property appName The app name of this campaign
 * @property appDescription The short app description of this campaign
 * @property appID The app ID of this campaign
 * @property installedAt The timestamp when the user has installed this campaign
 * @property uninstalledAt The timestamp when the user has uninstalled this campaign
 * @property rewardingExpiresAfter The period after which the rewarding expires
 * @property rewardingExpiresAt The timestamp when the user will not receive rewards anymore from this campaign
 * @property campaignExpiresAt The timestamp when the campaign expires
 * @property appCategory The category of the app
 * @property campaignType The type of the campaign
 * @property featuredPosition The featured position of the campaign
 * @property score The score of this campaign
 * @property image The media URLs of this campaign
 * @property video The media URLs of the video for this campaign
 * @property iconImage The URL of the icon of this campaign
 * @property promotion The promotion of this campaign
 * @property eventConfig The event configuration for this campaign
 * @property isCompleted Indicates whether the campaign was completed
 */
data class PlaytimeCampaign(
    var campaignUUID: String?,
    val appName: String,
    val appDescription: String,
    val appID: String,
    val installedAt: String?,
    val uninstalledAt: String?,
    val rewardingExpiresAfter: Int?,
    val rewardingExpiresAt: String?,
    val campaignExpiresAt: String?,
    val eventConfig: EventConfig?,
    val appCategory: String?,
    val campaignType: String?,
    val featuredPosition: Int?,
    val score: Float?,
    val image: PlaytimeMedia?,
    val video: PlaytimeMedia?,
    val iconImage: String?,
    val promotion: PlaytimePromotion?,
    val isCompleted: Boolean
) {

    /**
     * This data class represents an EventConfig.
     *
     * @property sequentialActions The server configured event config actions for sequential campaign
     * @property bonusActions The server configured event config actions for bonus
     * @property timeBasedActions The server configured event config actions for time based campaign
     * @property totalCoinsCollected The total amount of coins collected from all the actions and bonuses
     * @property totalCoinsPossible The total amount of coins possible from all the actions and bonuses
     * @property cashbackReward The cashback info for this campaign
     * @property multipliersActions The server configured multipliers
     */
    data class EventConfig(
        val sequentialActions: List<PlaytimeRewardAction>,
        val bonusActions: List<PlaytimeRewardAction>,
        val timeBasedActions: List<PlaytimeRewardAction>,
        val totalCoinsCollected: Int?,
        val totalCoinsPossible: Int?,
        val cashbackReward: PlaytimeCashbackConfig?,
        val multipliersActions: List<PlaytimeRewardActionMultiplier>
    )

    /**
     * This data class is used to store a cashback config.
     *
     * @property exchangeRate The exchange rate for a coin
     * @property cashbackDescription The description of the config
     * @property maxLimitPerCampaignUSD The max allowed amount of USD for this config
     * @property maxLimitPerCampaignCoins The max allowed amount of coins for this config
     * @property completedRewards The completed cashback rewards
     * @property pendingRewards The pending cashback rewards
     */
    data class PlaytimeCashbackConfig(
        val exchangeRate: Float?,
        val cashbackDescription: String?,
        val maxLimitPerCampaignUSD: Float?,
        val maxLimitPerCampaignCoins: Float?,
        val completedRewards: PlaytimeCashbackReward?,
        val pendingRewards: PlaytimeCashbackReward?
    )

    /**
     * This data class is used to store a cashback reward.
     *
     * @property totalCoins The total collected coins for this reward
     * @property events The list of all the cashback reward events
     */
    data class PlaytimeCashbackReward(
        val totalCoins: Int?,
        val events: List<PlaytimeCashbackRewardEvent>
    )

    /**
     * This data class is used to store a cashback reward event.
     *
     * @property coins The amount of coins collected in this event
     * @property processAt The process date of this event
     * @property receivedAt The reception date of this event
     */
    data class PlaytimeCashbackRewardEvent(
        val coins: Int?,
        val processAt: String?,
        val receivedAt: String?
    )

    /**
     * This data class is used to store media info.
     *
     * @property portrait The portrait variant of the media
     * @property landscape The landscape variant of the media
     */
    data class PlaytimeMedia(val portrait: String?, val landscape: String?)

    /**
     * This data class is used to store a promo.
     *
     * @property name the promo name
     * @property promotionDescription the promo description
     * @property boostFactor the boost value
     * @property startTime the start time of the promo
     * @property endTime the end time of the promo
     * @property targetingType the targeting type
     */
    data class PlaytimePromotion(
        val name: String?,
        val promotionDescription: String?,
        val boostFactor: Float?,
        val startTime: String?,
        val endTime: String?,
        val targetingType: String?
    )

    /**
     * This data class is used to store a server configured event action.
     *
     * @property name The name of the action
     * @property taskDescription The description of the action
     * @property level The level of the action
     * @property taskType The type of the action
     * @property playDuration The play duration of the action
     * @property amount The coins amount for the action
     * @property rewardedAt The timestamp when the action was completed by the user
     * @property rewardsCount The total numbers of times this action can be rewarded
     * @property completedRewards The total numbers of times this action have been already rewarded
     * @property timedCoinsDuration The timed coins duration
     * @property timedCoins The time based coins collected by the user per [timedCoinsDuration]
     * @property originalCoins The non-collected coins for this action
     * @property isTimed Indicates if it's a time based event
     * @property isRewardedForPromotion Indicates if the reward for this action is due to promotion or not
     * @property boosterExpiresAt The timestamp when the booster of the given action expires
     */
    data class PlaytimeRewardAction(
        val name: String?,
        val taskDescription: String?,
        val level: Int?,
        val taskType: String,
        val playDuration: Int?,
        val amount: Int,
        val rewardedAt: String?,
        val rewardsCount: Int?,
        val completedRewards: Int?,
        val timedCoinsDuration: Int?,
        val timedCoins: Int?,
        val originalCoins: Int?,
        val isTimed: Boolean?,
        val isRewardedForPromotion: Boolean?,
        val boosterExpiresAt: String?
    )

    /**
     * This data class is used to store a server configured multiplier.
     *
     * @property eventName The name of the multiplier
     * @property eventDescription The description of the multiplier
     * @property multiplierFactorPercentage The multiplier factor as Percentage
     * @property multiplierLevels Total number of levels a multiplier has
     * @property status The status of the multiplier
     * @property usedLevels Number of used levels
     */
    data class PlaytimeRewardActionMultiplier(
        val eventName: String?,
        val eventDescription: String?,
        val multiplierFactorPercentage: Int?,
        val multiplierLevels: Int?,
        val status: String?,
        val usedLevels: Int?
    )
}
