package com.moloco.sdk.acm

/**
 * Updated values of the Acm SDK configuration.
 *
 * @param postAnalyticsUrl The url used to post Acm analytics data.
 * @param requestPeriodSeconds The period the acm should be sending the request.
 */
public data class UpdateConfig(
    val postAnalyticsUrl: String?,
    val requestPeriodSeconds: Long?
)
