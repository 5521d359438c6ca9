/*
 * Immutable value holder pairing two boolean switches with foreground and background URL strings.
 */
package com.moloco.sdk.internal.services.events

internal data class UserEventConfig(
    val eventReportingEnabled: Boolean,
    val userTrackingEnabled: Boolean,
    val appForegroundUrl: String,
    val appBackgroundUrl: String,
)
