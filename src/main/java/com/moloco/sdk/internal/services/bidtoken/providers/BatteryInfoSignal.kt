/*
 * Carries battery readings. Every field is nullable, so any reading may be absent.
 */
package com.moloco.sdk.internal.services.bidtoken.providers

internal data class BatteryInfoSignal(
    val maxBatteryLevel: Int?,
    val batteryStatus: Int?,
    val isPowerSaveMode: Boolean?,
)
