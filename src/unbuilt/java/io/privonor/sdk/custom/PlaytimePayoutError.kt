/*
 * Carries a payout failure as a reason code, an exception, or both; the chosen constructor decides
 * which are set, and the rest keep 0 or null.
 */
package io.privonor.sdk.custom

import androidx.annotation.IntDef
import androidx.annotation.Keep

@Keep
class PlaytimePayoutError {
    @IntDef(TOS_NOT_ACCEPTED.toLong(), NOT_ENOUGH_COINS.toLong())
    annotation class ErrorReason

    @get:ErrorReason
    var reason = 0
        private set

    var exception: Exception? = null
        private set

    constructor(@ErrorReason reason: Int) {
        this.reason = reason
    }

    /**
     * Leaves reason at 0, which equals UNKNOWN.
     */
    constructor(exception: Exception?) {
        this.exception = exception
    }

    constructor(@ErrorReason reason: Int, exception: Exception?) {
        this.reason = reason
        this.exception = exception
    }

    companion object {
        const val UNKNOWN = 0
        const val TOS_NOT_ACCEPTED = 1
        const val NOT_ENOUGH_COINS = 400
    }
}
