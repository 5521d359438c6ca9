package com.moloco.sdk.acm

import android.content.Context

/**
 * The properties used to initialize the Acm SDK.
 * @param appId The appId for the application.
 * @param postAnalyticsUrl The url used to post Acm analytics data.
 * @param context The context.
 * @param requestPeriodSeconds The period the acm should be sending the request.
 * @param clientOptions The client options of the acm SDK.
 */
public data class InitConfig(
    val appId: String,
    val postAnalyticsUrl: String = "https://analytics.example/v1/sdk/send/metrics/operational",
    val context: Context,
    val requestPeriodSeconds: Long,
    val clientOptions: Map<String, String?>
)
