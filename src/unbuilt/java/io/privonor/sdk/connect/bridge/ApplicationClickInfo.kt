package io.privonor.sdk.connect.bridge

import io.privonor.joshi.JsonClass
import io.privonor.utils.Time

/**
 * Click details recorded for an application.
 *
 *  @property clickTime The [Time] at which the click happened.
 */
@JsonClass(generateAdapter = true)
data class ApplicationClickInfo(
    val clickTime: Time
)
