/*
 * Groups the per-category client signals into one immutable value, together with an
 * SDK-initialized flag and the privacy settings.
 */
package com.moloco.sdk.internal.services.bidtoken.providers

import com.facebook.appevents.cloudbridge.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
import com.moloco.sdk.publisher.privacy.MolocoPrivacy

/**
 * Every property is non-null, so each signal object must be built before this value can be
 * created; data class equality compares all twelve fields.
 */
internal data class ClientSignals(
    val sdkInitialized: Boolean,
    val privacySettings: MolocoPrivacy.PrivacySettings,
    val memoryInfo: MemoryInfoSignal,
    val appDirInfo: AppDirInfo,
    val networkInfoSignal: NetworkInfoSignal,
    val batteryInfoSignal: BatteryInfoSignal,
    val adDataSignal: Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
    val deviceSignal: DeviceSignalInfo,
    val audioSignal: AudioSignal,
    val accessibilitySignal: AccessibilitySignal,
    val ilrdSignal: IlrdSignal,
    val testConfigSignal: TestConfigSignal,
)
