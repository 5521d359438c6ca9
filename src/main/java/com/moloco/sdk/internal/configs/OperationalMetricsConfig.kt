package com.moloco.sdk.internal.configs

/**
 * Represents the operational metrics configuration.
 *
 * @property reportingUrl The URL to which the operational metrics will be reported.
 * @property pollingIntervalSeconds The interval in seconds at which operational metrics are reported.
 */
data class OperationalMetricsConfig(
    val reportingUrl: String,
    val pollingIntervalSeconds: Int,
)
