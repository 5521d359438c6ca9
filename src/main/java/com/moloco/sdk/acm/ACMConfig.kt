package com.moloco.sdk.acm

/**
 * The properties of the Acm SDK configuration.
 * @param appId The appId for the application.
 * @param postAnalyticsUrl The url used to post Acm analytics data.
 * @param requestPeriodSeconds The period the acm should be sending the request.
 * @param clientOptions The client options of the acm SDK.
 */
public data class ACMConfig(
    val appId: String,
    var postAnalyticsUrl: String = "https://analytics.example/v1/sdk/send/metrics/operational",
    var requestPeriodSeconds: Long,
    val clientOptions: Map<String, Any>
)
