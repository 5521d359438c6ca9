/*
 * Holds per-ad-type load timeouts plus a five-second fallback duration. The when must cover every
 * TimeoutAdType constant, so adding a constant without adding a branch here does not compile.
 */
package com.moloco.sdk.internal.publisher

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

internal data class AdCreatorConfiguration(

    val adTimeouts: Map<TimeoutAdType, Duration> = TimeoutAdType.values().associateWith { adType ->
        when (adType) {
            TimeoutAdType.BANNER -> 5.seconds
            TimeoutAdType.MREC -> 5.seconds
            TimeoutAdType.BANNER_TABLET -> 5.seconds
            // The full-screen and native types get 15 seconds, three times the 5 seconds given to
            // the banner sizes.
            TimeoutAdType.INTERSTITIAL -> 15.seconds
            TimeoutAdType.REWARDED -> 15.seconds
            TimeoutAdType.NATIVE_BANNER -> 15.seconds
            TimeoutAdType.NATIVE_AD_MEDIATION -> 15.seconds
        }
    },

    val defaultTimeoutDuration: Duration = 5.seconds,
)
