/*
 * Groups three nullable device signals: orientation, locale and keyboard locale.
 */
package com.moloco.sdk.internal.services.bidtoken.providers

import com.moloco.sdk.internal.services.Orientation2

internal data class DeviceSignalInfo(
    val orientation: Orientation2?,
    val locale: String?,
    val keyboardLocale: String?,
)
