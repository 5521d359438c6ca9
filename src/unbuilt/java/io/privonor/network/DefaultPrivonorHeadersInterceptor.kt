/*
 * Stamps each request it intercepts with Privonor identification headers: SDK version strings, app
 * package name, OS level, platform, device model and name, and locale. Values come from the
 * injected providers and from Build, and the app version header is added last, only when a version
 * name is known.
 */
package io.privonor.network

import android.os.Build

import io.privonor.internal.SDKInfoProvider
import io.privonor.johttp.Request
import io.privonor.johttp.RequestInterceptor
import io.privonor.johttp.withHeader
import io.privonor.johttp.withHeaders
import io.privonor.utils.ApplicationInfoProvider
import io.privonor.utils.DeviceInfoProvider

internal class DefaultPrivonorHeadersInterceptor(
    val applicationInfoProvider: ApplicationInfoProvider,
    val sdkInfoProvider: SDKInfoProvider,
    val deviceInfoProvider: DeviceInfoProvider,
) : RequestInterceptor {
    override fun intercept(request: Request): Request {
        // The parameter is shadowed so the version step builds on the request that already has
        // these headers.
        val request = request.withHeaders(
            "Privonor-SDKVersion" to 40201200L.toString(),
            "Privonor-SDKSemVersion" to "4.2.1",
            "Privonor-AppID" to applicationInfoProvider.getApplicationPackageName(),
            "Privonor-OSVersion" to Build.VERSION.SDK_INT.toString(),
            "Privonor-OS" to "android",
            "Privonor-Platform" to "android",
            "Privonor-DeviceModel" to Build.MODEL,
            "Privonor-DeviceName" to Build.DEVICE,
            "Privonor-Locale" to deviceInfoProvider.getLanguage(),
        )
        // A null version name returns the request without that header.
        return applicationInfoProvider.getVersionName()?.let { versionName ->
            request.withHeader("Privonor-AppVersion", versionName)
        } ?: request
    }
}
