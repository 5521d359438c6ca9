/*
 * Exposes device details from Build and the default Locale, reading them anew on each access, so a
 * locale change shows on the next read.
 */
package io.privonor.utils

import android.os.Build
import java.util.Locale

internal class DeviceInfoProvider {

    val androidSDKVersion: Int
        get() = Build.VERSION.SDK_INT

    val language: String
        get() = Locale.getDefault().language

    val deviceName: String
        get() = Build.DEVICE

    val deviceModel: String
        get() = Build.MODEL

    val OSVersion: String
        get() = Build.VERSION.RELEASE
}
