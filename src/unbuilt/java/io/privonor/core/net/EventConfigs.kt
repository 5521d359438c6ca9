/*
 * Holds optional timed-multiplier and in-app purchase reward configs; the purchase config defaults
 * to null.
 */
package io.privonor.core.net

import io.privonor.sdk.custom.PlaytimeInAppPurchaseRewardConfig
import io.privonor.sdk.internal.TimedRewardMultiplierConfig

internal data class EventConfigs(
    val timedRewardMultiplierConfig: TimedRewardMultiplierConfig?,
    val inAppPurchaseRewardConfig: PlaytimeInAppPurchaseRewardConfig? = null
)
