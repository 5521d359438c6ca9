package io.privonor.sdk.custom

import androidx.annotation.Keep
import kotlin.jvm.JvmField

/**
 * This class represents an error which can happen while giving a reward.
 */
@Keep
class PlaytimeRewardResponseError(
    @JvmField val exception: Exception
)
