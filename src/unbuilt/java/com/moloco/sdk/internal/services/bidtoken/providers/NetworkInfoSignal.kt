/*
 * Groups mobile network details into one immutable value; every field is nullable, so any detail
 * may be absent.
 */
package com.moloco.sdk.internal.services.bidtoken.providers

import com.facebook.appevents.Wwwwwwwwwwwwwwwwwwwwwwww

data class NetworkInfoSignal(
    val mobileCountryCode: Int?,
    val mobileNetworkCode: Int?,
    val networkRestricted: Boolean?,
    val networkType: Wwwwwwwwwwwwwwwwwwwwwwww?
)
